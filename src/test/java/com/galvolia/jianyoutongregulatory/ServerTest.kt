/*
 * Drives the server-settings screen: blank or malformed fields are refused with a toast, saved
 * entries become ServiceDao rows in LitePal, and choosing a saved entry from the popup list fills
 * the form again. The second test saves and applies a server. It then checks that APIUrl.BASE_URL,
 * the default flags and a new login all follow the new entry. The helpers read and fill the form's
 * three fields and click a button inside the popup once it is showing.
 */
package com.galvolia.jianyoutongregulatory

import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galvolia.appcore.net.APIUrl
import com.galvolia.jianyoutongregulatory.dao.ServiceDao
import com.galvolia.jianyoutongregulatory.ui.activity.LoginActivity
import com.galvolia.jianyoutongregulatory.ui.activity.MainActivity
import com.galvolia.jianyoutongregulatory.ui.activity.SetServiceActivity
import com.galvolia.jianyoutongregulatory.utils.LitePalUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.litepal.LitePal
import org.robolectric.Shadows.shadowOf

/** Server settings (its entries are hidden, so the screen is opened directly). */
class ServerTest : AppTestBase() {
    private fun SetServiceActivity.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * Sets all three fields in one call; empty strings clear the form, which the popup test needs
     * before choosing a saved server.
     */
    private fun SetServiceActivity.fill(name: String, host: String, port: String) {
        findViewById<EditText>(R.id.et_service_name).setText(name)
        findViewById<EditText>(R.id.et_host).setText(host)
        findViewById<EditText>(R.id.et_post).setText(port)
    }
    /**
     * Waits for the popup to show before clicking the given button in it, because the save actions
     * open that popup instead of finishing at once.
     */
    private fun choose(id: Int) {
        waitUntil { dialog().isShowing }
        dialog().view<View>(id).performClick()
    }
    private fun servers() = LitePal.findAll(ServiceDao::class.java)

    @Test
    fun blankRefusedSaveKeepsServerAndPopupFillsForm() {
        val a = launch(SetServiceActivity::class.java).get()
        a.findViewById<View>(R.id.action_save).performClick()
        assertEquals("请输入服务器名称", toast())
        // A host of a single space is refused as well, with the toast asking for a host without
        // the http prefix.
        a.fill("测试", " ", "")
        a.findViewById<View>(R.id.action_save_and_use).performClick()
        assertEquals("请输入不带http前缀的主机", toast())
        a.fill("测试", "test.example", "8080")
        a.findViewById<RadioButton>(R.id.action_select_https).isChecked = true
        a.findViewById<View>(R.id.action_save).performClick()
        // Cancelling the confirmation popup still leaves the row saved, with the HTTPS choice
        // kept, as the next assertion expects.
        choose(R.id.action_cancel)
        assertEquals(listOf(ServiceDao("测试", false, true, "test.example", "8080")), servers())
        a.fill("", "", "")
        a.findViewById<View>(R.id.action_select_service).performClick()
        val list = dialog().view<RecyclerView>(R.id.recycler_view)
        // The list must hold exactly the one saved server before its row is clicked.
        waitUntil { list.childCount == 1 }
        list.getChildAt(0).performClick()
        // Picking the row fills all three fields again and renames the save-and-use button after
        // the entry.
        assertEquals(listOf("测试", "test.example", "8080", "保存并应用（测试）"),
            listOf(R.id.et_service_name, R.id.et_host, R.id.et_post, R.id.action_save_and_use).map { a.text(it) })
        assertEquals(true, a.findViewById<RadioButton>(R.id.action_select_https).isChecked)
    }

    @Test
    fun saveAndUseMarksOnlyItDefaultAndReLogsInAgainstIt() {
        LitePalUtil.saveServiceDao(ServiceDao("旧", true, false, "192.0.2.1", "80"))
        logIn()
        // BASE_URL is pointed away from the backend first, so the later assertion proves that
        // save-and-use rewrote it.
        APIUrl.BASE_URL = "http://127.0.0.1:1/"
        val a = launch(SetServiceActivity::class.java).get()
        assertEquals("旧" to "192.0.2.1", a.text(R.id.tv_current_service) to a.text(R.id.et_host))
        val port = backend.url.substringAfterLast(':').trimEnd('/')
        a.fill("本机", "127.0.0.1", port)
        a.findViewById<View>(R.id.action_save_and_use).performClick()
        choose(R.id.action_cancel)
        waitUntil { a.isFinishing }
        // Expected without the trailing slash that backend.url carries.
        assertEquals("http://127.0.0.1:$port", APIUrl.BASE_URL)
        // The seeded entry must lose its default flag, so only the newly applied server is
        // default.
        assertEquals(mapOf("旧" to false, "本机" to true), servers().associate { it.serviceName to it.isDefault })
        // Applying sends the user to LoginActivity, and logging in there must reach MainActivity,
        // which only works if the new BASE_URL reaches the backend.
        val next = shadowOf(a).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        assertEquals(MainActivity::class.java, logInOnScreen(next, "123456"))
    }
}
