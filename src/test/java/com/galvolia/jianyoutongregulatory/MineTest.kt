/*
 * Opens MainActivity after logIn and switches to the third tab. Checks that the username, role and
 * name fields show the stored user. Then taps each entry: messages and settings open their
 * activities, help center opens WebViewActivity with the help address and the title "帮助中心" among
 * its extras, and feedback only shows a toast.
 */
package com.galvolia.jianyoutongregulatory

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.galvolia.jianyoutongregulatory.app.Constants
import com.galvolia.jianyoutongregulatory.ui.activity.MainActivity
import com.galvolia.jianyoutongregulatory.ui.activity.MessageActivity
import com.galvolia.jianyoutongregulatory.ui.activity.SettingActivity
import com.galvolia.jianyoutongregulatory.ui.activity.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The mine tab shows the stored user and opens its entries. */
class MineTest : AppTestBase() {

    @Test
    fun showsStoredUserAndOpensEntries() {
        logIn()
        val a = launch(MainActivity::class.java).get()
        // The third child of the bottom bar is the tab with the user's entries.
        a.findViewById<ViewGroup>(R.id.bnb_main).getChildAt(2).performClick()
        fun text(id: Int) = a.findViewById<TextView>(id).text.toString()
        assertEquals(listOf("admin", "监管员", "浙江省杭州市西湖区"), listOf(text(R.id.tv_username), text(R.id.tv_role_name), text(R.id.tv_name)))
        a.findViewById<View>(R.id.action_goto_message).performClick()
        assertEquals(MessageActivity::class.java, a.next())
        a.findViewById<View>(R.id.action_goto_help_center).performClick()
        val web = shadowOf(a).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, web.component!!.className)
        // Only the extras' values are checked, not their keys.
        assertTrue(web.extras!!.keySet().map { web.extras!!.get(it) }.containsAll(listOf(Constants.URL_HELP_CENTER, "帮助中心")))
        a.findViewById<View>(R.id.action_goto_setting).performClick()
        assertEquals(SettingActivity::class.java, a.next())
        a.findViewById<View>(R.id.action_goto_feedback).performClick()
        assertEquals("程序员小哥正在快马加鞭的赶来～", toast())
    }
}
