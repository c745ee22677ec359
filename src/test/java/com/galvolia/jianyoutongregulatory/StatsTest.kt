/*
 * Tests the statistics tab of MainActivity. Its pager holds project, attendance and complaint
 * pages, each a chart plus numeric labels filled from the backend. stats() logs in and opens the
 * tab, and tab() switches pages by clicking the title text inside mi_stats. page<F>() finds a page
 * among StatsFragment's child fragments, so a test can read that page's chart and figures. A
 * refresh must reload only the visible page, and an empty or failed answer must leave the chart in
 * its no-data state.
 */
package com.galvolia.jianyoutongregulatory

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.galvolia.jianyoutongregulatory.ui.activity.MainActivity
import com.galvolia.jianyoutongregulatory.ui.fragment.AttendanceDataFragment
import com.galvolia.jianyoutongregulatory.ui.fragment.ComplaintDataFragment
import com.galvolia.jianyoutongregulatory.ui.fragment.ProjectDataFragment
import com.galvolia.jianyoutongregulatory.ui.fragment.StatsFragment
import com.galvolia.jianyoutongregulatory.ui.viewmodel.EmptyViewModel
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.Chart
import com.github.mikephil.charting.charts.PieChart
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/** The statistics tab's three pages, their figures, refresh and the no-data state. */
class StatsTest : AppTestBase() {
    /**
     * Set by stats(); every helper reads views through it, so stats() must run first in each test.
     */
    private lateinit var a: MainActivity

    private fun stats() {
        logIn()
        a = launch(MainActivity::class.java).get()
        a.findViewById<ViewGroup>(R.id.bnb_main).getChildAt(1).performClick()
    }


    private fun tab(i: Int) {
        // Finds the tab by its text among all views under mi_stats, then checks that the pager
        // moved to that index.
        views(a.findViewById(R.id.mi_stats)).first { it is TextView && it.text == listOf("项目数据", "考勤数据", "投诉数据")[i] }.performClick()
        assertEquals(i, a.findViewById<ViewPager>(R.id.vp_stats).currentItem)
    }

    private fun statsFragment() = a.supportFragmentManager.fragments.first { it is StatsFragment }
    private inline fun <reified F : Fragment> page() = statsFragment().childFragmentManager.fragments.first { it is F }.requireView()
    /**
     * Keeps only texts made entirely of digits, in view order: "12" is kept, "42%" or a name is
     * not.
     */
    private fun bound(v: View) = views(v).filterIsInstance<TextView>().filter { it.text.matches(Regex("\\d+")) }.map { it.text.toString() }
    private fun <C : Chart<*>> chart(v: View) = v.findViewById<C>(R.id.chart)
    private fun labels(c: PieChart) = c.data.dataSet.entries.map { it.label }
    /**
     * Reads the y values of one bar data set in entry order.
     */
    private fun ys(c: BarChart, i: Int) = c.data.getDataSetByIndex(i).let { s -> (0 until s.entryCount).map { s.getEntryForIndex(it).y } }
    /**
     * The no-data state: the chart has no data and shows 暂无数据 as its empty text.
     */
    private fun noData(c: Chart<*>) = c.data == null && c.noDataText == "暂无数据"

    @Test
    fun tabsShowServerFiguresAndRefreshReloadsOnlyTheVisiblePage() {
        stats()
        val pie = chart<PieChart>(page<ProjectDataFragment>())
        waitUntil { pie.data != null }
        assertEquals(listOf("审核中（42%）", "审核不通过（25%）", "审核通过（33%）"), labels(pie))
        assertEquals(listOf("12", "6", "4", "4", "5", "3"), bound(page<ProjectDataFragment>()))
        tab(1)
        val bar = chart<BarChart>(page<AttendanceDataFragment>())
        // Waits for the chart and all nine figures, so the assertions don't read a partly filled
        // page.
        waitUntil { bar.data != null && bound(page<AttendanceDataFragment>()).size == 9 }
        assertEquals(listOf("6", "4", "3", "6", "4", "2", "3", "2", "4"), bound(page<AttendanceDataFragment>()))
        // Seven values per set, one for each of the days 0 to 6 ago that the attendance/work route
        // returns, which is why the x axis ends at 7.
        assertEquals(listOf(4f, 1f, 1f, 1f, 0f, 0f, 1f), ys(bar, 0))
        assertEquals(listOf(1f, 1f, 0f, 0f, 0f, 1f, 0f), ys(bar, 1))
        assertEquals(7f, bar.xAxis.axisMaximum)
        tab(2)
        val cPie = chart<PieChart>(page<ComplaintDataFragment>())
        waitUntil { cPie.data != null }
        assertEquals(listOf("已处理（33%）", "未处理（67%）"), labels(cPie))
        assertEquals(listOf("3", "1", "2"), bound(page<ComplaintDataFragment>()))
        // Empties the complaints and the request log, so the log then holds only what the refresh
        // asks for.
        backend.complaints.clear()
        backend.requests.clear()
        a.findViewById<SmartRefreshLayout>(R.id.refresh_data).autoRefresh()
        waitUntil { noData(cPie) }
        // With no complaints every count is 0; the backend's percent helper returns "0" instead of
        // dividing by zero.
        assertEquals(listOf("0", "0", "0"), bound(page<ComplaintDataFragment>()))
        // Only the complaint endpoint is requested, so the refresh reloaded the visible page
        // alone.
        assertEquals(listOf("module-user/userComplaint/appComplaintNum"), backend.requests)
    }

    @Test
    fun rebuiltViewShowsThePagesAgainAndDropsItsObservers() {
        stats()
        val s = statsFragment()
        // Detaching the fragment destroys its view; the view model's showDialog must then have no
        // observers left.
        a.supportFragmentManager.beginTransaction().detach(s).commitNow()
        assertFalse(ViewModelProvider(s)[EmptyViewModel::class.java].defUI.showDialog.hasObservers())
        a.supportFragmentManager.beginTransaction().attach(s).commitNow()
        // Attaching again rebuilds the view, and a PieChart must appear in the pager again.
        waitUntil { views(s.requireView().findViewById(R.id.vp_stats)).any { it is PieChart } }
    }

    @Test
    fun noProjectsOrAFailedRequestShowsNoData() {
        // Cleared before stats(), so the project page's first load already finds no projects.
        backend.projects.clear()
        stats()
        waitUntil { noData(chart(page<ProjectDataFragment>())) }
        // Stopping the backend makes the attendance refresh fail, and a failure must also end in
        // the no-data state.
        backend.stop()
        tab(1)
        a.findViewById<SmartRefreshLayout>(R.id.refresh_data).autoRefresh()
        waitUntil { noData(chart(page<AttendanceDataFragment>())) }
    }
}
