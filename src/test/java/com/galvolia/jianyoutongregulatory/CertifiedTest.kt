/*
 * Robolectric tests of the certified project list and its detail screen against the backend's
 * project data. list logs in and waits for the first rows. detail opens a row's detail by
 * launching the intent the list started, then waits until the project name appears. button reduces
 * a button to its text plus "+" when enabled, or to nothing when hidden, so one assertion covers
 * visibility, label and state.
 */
package com.galvolia.jianyoutongregulatory

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galvolia.jianyoutongregulatory.ui.activity.CertifiedProjectsActivity
import com.galvolia.jianyoutongregulatory.ui.activity.ProjectCertificationDetailActivity
import com.galvolia.jianyoutongregulatory.ui.activity.ProjectDocumentsActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Certified projects list and certification detail. */
class CertifiedTest : AppTestBase() {

    private fun list(): Pair<CertifiedProjectsActivity, RecyclerView> {
        logIn()
        val a = launch(CertifiedProjectsActivity::class.java).get()
        val rv = a.findViewById<RecyclerView>(R.id.recycler_base)
        waitUntil { rv.childCount > 0 }
        return a to rv
    }

    /**
     * Rows not laid out have no view holder and give "null" here, so only on-screen rows yield
     * labels.
     */
    private fun labels(rv: RecyclerView) = (0 until rv.adapter!!.itemCount).map {
        rv.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(R.id.tv_auth_status)?.text.toString()
    }

    private fun texts(v: View) = views(v).filterIsInstance<TextView>().map { it.text.toString() }

    private fun detail(id: String): Pair<RecyclerView, ProjectCertificationDetailActivity> {
        val (l, rv) = list()
        val i = backend.projects.indexOfFirst { it["id"] == id }
        val row = { rv.findViewHolderForAdapterPosition(i) }
        // Rows below the screen have no view holder until scrolled to, so the scroll must come
        // before waiting for one.
        rv.scrollToPosition(i)
        waitUntil { row() != null }
        row()!!.itemView.performClick()
        // Robolectric does not start the detail screen itself, so the intent the click produced is
        // launched by hand.
        val a = launch(ProjectCertificationDetailActivity::class.java, shadowOf(l).nextStartedActivity).get()
        waitUntil { "项目名称： " + backend.projects.first { it["id"] == id }["name"] in texts(a.window.decorView) }
        return rv to a
    }

    private fun button(a: ProjectCertificationDetailActivity, id: Int) =
        a.findViewById<TextView>(id).run { if (visibility == View.VISIBLE) "$text${if (isEnabled) "+" else ""}" else "" }

    @Test
    fun listPagesOfTenLoadsMoreAtTheEndRefreshesAndShowsStatusLabels() {
        val (a, rv) = list()
        val pages = { backend.requests.count { it == "module-project/project/regAuthList" } }
        assertEquals(11 to 1, rv.adapter!!.itemCount to pages()) // ten rows and the load-more footer
        // Scrolling to the footer at position 10 is expected to request page 2 and give 13 items.
        // Scrolling to 12 then asks for page 3, after which 12 items remain and the last is
        // projects[11], so no footer is left.
        rv.scrollToPosition(10)
        waitUntil { rv.adapter!!.itemCount == 13 }
        rv.scrollToPosition(12)
        waitUntil { pages() == 3 && rv.adapter!!.itemCount == 12 }
        assertEquals(backend.projects[11]["name"], texts(rv.findViewHolderForAdapterPosition(11)!!.itemView)[0])
        // Keeping four projects and refreshing must reset the list to page one, with four rows
        // plus the footer.
        backend.projects.retainAll { it["id"] in setOf("101", "102", "103", "105") }
        val refresh = a.findViewById<SmartRefreshLayout>(R.id.refresh_base)
        refresh.autoRefresh()
        waitUntil { rv.adapter!!.itemCount == 5 && rv.childCount == 4 && refresh.state == RefreshState.None } // the footer is below the screen
        // The four labels follow the kept projects in the backend's order.
        assertEquals(listOf("待认证", "通过", "不通过", "未提交"), labels(rv).take(4))
        assertEquals("城东污水管网工程", texts(rv.getChildAt(0))[0])
    }

    @Test
    fun emptyFirstPageShowsEmptyView() {
        backend.projects.clear()
        val (_, rv) = list()
        assertTrue("暂无数据" in texts(rv))
    }

    @Test
    fun detailFieldsAndButtonsByAuthStatus() {
        // These extra fields on project 101 feed the builder, completion date and address lines
        // checked below.
        backend.projects[0] += mapOf("parentCompanyName" to "城东集团", "area" to "上城区", "completionTime" to "2025-12-31")
        val a = detail("101").second
        val t = texts(a.window.decorView)
        for (s in listOf("建设方： 城东集团", "项目资金： 1000万元", "预计完成时间： 2025-12-31", "项目地址： 浙江省杭州市上城区城东路1号"))
            assertTrue(s, s in t)
        assertEquals("驳回+" to "通过+", button(a, R.id.action_auth_no_pass) to button(a, R.id.action_auth_pass))
        a.findViewById<View>(R.id.action_project_documents).performClick()
        assertEquals(ProjectDocumentsActivity::class.java, a.next())
        // For each project, the triple gives what the reject and approve buttons must show. A
        // blank means the button is hidden, and a label without "+" means it is disabled.
        for ((id, noPass, pass) in listOf(Triple("105", "未提交", ""), Triple("102", "", "已认证"), Triple("103", "已驳回", ""))) {
            val d = detail(id).second
            assertEquals(id, noPass to pass, button(d, R.id.action_auth_no_pass) to button(d, R.id.action_auth_pass))
        }
    }

    /**
     * Cancelling the confirmation must leave authStatus at "1". Confirming must update the server,
     * relabel the button and show a toast, and the reload must then relabel the row in the list
     * that detail opened.
     */
    private fun decide(id: String, btn: Int, status: String, text: String, label: String) {
        val (rv, d) = detail(id)
        val p = backend.projects.first { it["id"] == id }
        d.findViewById<View>(btn).performClick()
        dialog().view<View>(R.id.action_cancel).performClick()
        d.findViewById<View>(btn).performClick()
        assertEquals("1", p["authStatus"])
        dialog().view<View>(R.id.action_confirm).performClick()
        waitUntil { button(d, btn) == text }
        assertEquals(status, p["authStatus"])
        assertEquals("认证成功", toast())
        waitUntil { labels(rv)[backend.projects.indexOf(p)] == label }
    }

    @Test
    fun approveAndRejectAfterConfirmChangeServerReloadAndRefreshList() {
        decide("101", R.id.action_auth_pass, "2", "已认证", "通过")
        decide("104", R.id.action_auth_no_pass, "3", "已驳回", "不通过")
    }
}
