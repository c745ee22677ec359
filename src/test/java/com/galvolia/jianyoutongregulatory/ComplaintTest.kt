/*
 * Robolectric tests of the complaint list and complaint detail: status labels for each complaint
 * state, handling a pending complaint through the confirm dialog, and the phone number's
 * dial-or-copy bottom sheet. Screens are reached by clicking a row and launching the intent it
 * started. The h1000dp qualifier gives a tall screen, so openList can wait for the last row's
 * holder without scrolling.
 */
package com.galvolia.jianyoutongregulatory

import android.content.ClipboardManager
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galvolia.jianyoutongregulatory.ui.activity.ComplaintProjectsActivity
import com.galvolia.jianyoutongregulatory.ui.activity.ProjectComplaintDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The complaint list, the detail's state labels, handling and the phone popup. */
@Config(qualifiers = "h1000dp")
class ComplaintTest : AppTestBase() {
    private lateinit var list: ComplaintProjectsActivity
    private val rv get() = list.findViewById<RecyclerView>(R.id.recycler_base)
    /**
     * Returns null until row i is laid out, which openList uses as its ready signal.
     */
    private fun status(i: Int) = rv.findViewHolderForAdapterPosition(i)?.itemView?.findViewById<TextView>(R.id.tv_status)?.text?.toString()

    private fun openList(rows: Int = 3) {
        logIn()
        list = launch(ComplaintProjectsActivity::class.java).get()
        waitUntil { status(rows - 1) != null }
    }

    private fun detail(i: Int): ProjectComplaintDetailActivity {
        rv.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
        return launch(ProjectComplaintDetailActivity::class.java, shadowOf(list).nextStartedActivity).get()
    }

    private fun ProjectComplaintDetailActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun handlingChangesServerAndRefreshesList() {
        openList()
        assertEquals(listOf("", "已处理", "企业待处理"), (0..2).map(::status))
        val d = detail(0)
        assertEquals("待处理", d.text(R.id.action_commit))
        val reason = d.findViewById<EditText>(R.id.et_deal_reason)
        // Blank input must be refused with a toast before any confirm dialog opens.
        reason.setText("  ")
        d.findViewById<View>(R.id.action_commit).performClick()
        waitUntil { toast() == "请输入处理意见和解决办法" }
        // Robolectric clears ShadowDialog between tests, so null here means no dialog opened in
        // this test.
        assertNull(ShadowDialog.getLatestDialog())
        reason.setText("已补发工资")
        d.findViewById<View>(R.id.action_commit).performClick()
        dialog().view<View>(R.id.action_confirm).performClick()
        // Confirming sends the handling, and success closes the detail, so a finishing screen
        // marks the request as done.
        waitUntil { d.isFinishing }
        assertEquals("3", backend.complaints[0]["status"])
        assertEquals("已补发工资", backend.complaints[0]["resultContent"])
        assertEquals("处理成功", toast())
        // Three rows end paging at page 2; the refresh event reloads the current page (earlier tests' lists too).
        waitUntil { backend.requests.count { it == "module-user/cms/userComplaint/regList" } >= 3 }
    }

    @Test
    fun otherStatesShowLabelAndCannotBeHandled() {
        // Status "1" is added to cover the one label the default three complaints lack.
        backend.complaints.add(mutableMapOf("id" to "204", "projectName" to "运河绿道工程", "status" to "1"))
        openList(4)
        assertEquals("企业已处理", status(3))
        for ((i, label) in listOf(1 to "已处理", 2 to "企业待处理", 3 to "企业已处理")) {
            val d = detail(i)
            assertEquals(label, d.text(R.id.action_commit))
            assertFalse(d.findViewById<View>(R.id.action_commit).isEnabled)
            assertEquals(View.GONE, d.findViewById<View>(R.id.et_deal_reason).visibility)
        }
        // A handled complaint shows the reason it was given in place of the input.
        assertEquals("处理原因： 已核对并补发", detail(1).text(R.id.tv_deal_reason))
    }

    @Test
    fun phoneNumberDialsOrCopies() {
        openList()
        val d = detail(0)
        // Round 0 taps 拨号 and round 1 taps 复制. The sheet is opened afresh each time because a tap
        // closes it.
        for (item in 0..1) {
            d.findViewById<View>(R.id.tv_phone).performClick()
            val items = dialog().view<RecyclerView>(R.id.recycler_view)
            // Waits for the second row to exist, so both items are bound before either is clicked.
            waitUntil { items.findViewHolderForAdapterPosition(1) != null }
            assertEquals(listOf("拨号", "复制")[item], (items.findViewHolderForAdapterPosition(item)!!.itemView as TextView).text.toString())
            items.findViewHolderForAdapterPosition(item)!!.itemView.performClick()
        }
        val dial = shadowOf(d).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:13900000001", dial.dataString)
        val clip = d.getSystemService(ClipboardManager::class.java).primaryClip!!
        assertEquals("13900000001", clip.getItemAt(0).text.toString())
        waitUntil { toast() == "复制成功" }
        // The phone text must end with the number, whatever label comes before it.
        assertTrue(d.findViewById<TextView>(R.id.tv_phone).text.endsWith("13900000001"))
    }
}
