/*
 * Tests the inspection project list and its detail against the fake backend. openList logs in and
 * waits until three rows are bound. detail(i) clicks row i, launches the detail from the started
 * intent and returns its confirm button. The button's label mirrors the project's state, and only
 * the row 0 project shows "迎检通过" with the button enabled. A confirmed pass changes the backend,
 * the button and then the list row. The other tests cover paging with the refresh event and the
 * cases where nothing is sent or changed.
 */
package com.galvolia.jianyoutongregulatory

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galvolia.jianyoutongregulatory.event.IntentEvent
import com.galvolia.jianyoutongregulatory.ui.activity.InspectionProjectsActivity
import com.galvolia.jianyoutongregulatory.ui.activity.ProjectInspectionDetailActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The inspection list, the detail's state labels and passing an inspection. */
class InspectionTest : AppTestBase() {
    private lateinit var list: InspectionProjectsActivity
    private val rv get() = list.findViewById<RecyclerView>(R.id.recycler_base)
    /**
     * Returns null while row i is not bound, and openList uses that to know when three rows exist.
     */
    private fun status(i: Int) = rv.findViewHolderForAdapterPosition(i)?.itemView?.findViewById<TextView>(R.id.tv_auth_status)?.text?.toString()

    @Before
    fun openList() {
        logIn()
        list = launch(InspectionProjectsActivity::class.java).get()
        waitUntil { status(2) != null }
    }

    /** Opens row [i]'s detail and returns its button once the project is shown. */
    private fun detail(i: Int): TextView {
        rv.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
        val d = launch(ProjectInspectionDetailActivity::class.java, shadowOf(list).nextStartedActivity).get()
        // The name is matched against backend.projects[i], so the backend's order must equal the
        // list's row order.
        waitUntil { d.findViewById<TextView>(R.id.tv_project_name).text.contains(backend.projects[i]["name"] as String) }
        return d.findViewById(R.id.action_confirm)
    }

    @Test
    fun passingChangesServerAndList() {
        // Row 0 has an empty state label, and it is the only row whose project can still be
        // passed.
        assertEquals(listOf("", "已迎检", "迎检中"), (0..2).map(::status))
        val button = detail(0)
        assertEquals("迎检通过", button.text.toString())
        button.performClick()
        // Nothing is sent until the confirmation dialog is confirmed.
        dialog().view<View>(R.id.action_confirm).performClick()
        waitUntil { button.text.toString() == "已迎检" }
        assertEquals("1", backend.projects[0]["investigateStatus"])
        assertFalse(button.isEnabled)
        assertEquals("迎检成功", toast())
        // The list row shows the new state too, not only the detail.
        waitUntil { status(0) == "已迎检" }
    }

    @Test
    fun refreshEventAfterASecondPageReloadsPageOne() {
        // Scrolling near the end loads the second page.
        rv.scrollToPosition(10)
        waitUntil { rv.adapter!!.itemCount == 13 } // twelve rows and the footer
        rv.scrollToPosition(0)
        LiveEventBus.get(IntentEvent::class.java).post(IntentEvent(type = IntentEvent.Type.ACTIVITY_INSPECTION_PROJECTS_REFRESH.type))
        waitUntil { rv.adapter!!.itemCount != 13 }
        // Refreshing goes back to page one alone, which gives 11 items instead of the 13 that two
        // pages gave.
        assertEquals(11, rv.adapter!!.itemCount)
    }

    @Test
    fun doneAndOtherStatesCannotBePassed() {
        for ((i, label) in listOf(1 to "已迎检", 2 to "迎检中")) {
            val button = detail(i)
            assertEquals(label, button.text.toString())
            assertFalse(button.isEnabled)
        }
    }

    @Test
    fun cancelSendsNothingAndServerErrorKeepsButton() {
        val button = detail(0)
        button.performClick()
        dialog().view<View>(R.id.action_cancel).performClick()
        // Cancel sent nothing. Removing the project makes the next confirm fail with "项目不存在", so
        // exactly one investigate request is counted, and the button keeps its label and stays
        // enabled.
        backend.projects.removeAt(0)
        button.performClick()
        dialog().view<View>(R.id.action_confirm).performClick()
        waitUntil { toast() == "项目不存在" }
        assertEquals(1, backend.requests.count { it == "module-project/project/investigate" })
        assertEquals("迎检通过", button.text.toString())
        assertTrue(button.isEnabled)
    }
}
