/*
 * Hosts three statistics pages (project, attendance, complaint) in a ViewPager, with a tab
 * indicator above it. A pull-to-refresh wrapper shared by all pages posts a refresh event on the
 * event bus. The event's type is chosen by the page currently shown, and each child page reloads
 * itself when it receives its own type. The tab titles, the fragment list and the index switch in
 * onRefresh all rely on the same page order.
 */
package com.galvolia.jianyoutongregulatory.ui.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.galvolia.jianyoutongregulatory.base.BaseFragment
import com.galvolia.jianyoutongregulatory.base.BaseFragmentPagerAdapter
import com.galvolia.jianyoutongregulatory.base.BaseNavigationAdapter
import com.galvolia.jianyoutongregulatory.databinding.FragmentStatsBinding
import com.galvolia.jianyoutongregulatory.event.IntentEvent
import com.galvolia.jianyoutongregulatory.ui.viewmodel.EmptyViewModel
import com.galvolia.jianyoutongregulatory.R
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 统计的fragment
 */
class StatsFragment : BaseFragment<FragmentStatsBinding, EmptyViewModel>(),
    OnRefreshListener {

    override fun getLayoutId() = R.layout.fragment_stats

    override fun viewModelClass() = EmptyViewModel::class.java

    override fun getPageName(): String = "统计"

    companion object {
        fun newInstance() = StatsFragment()
    }

    private fun initTabAndViewPager() {
        // Titles and fragments are matched by index, so both lists must keep the same order and
        // length.
        val tags = mutableListOf("项目数据", "考勤数据", "投诉数据")
        val fragments = mutableListOf<Fragment>(
            ProjectDataFragment.newInstance(),
            AttendanceDataFragment.newInstance(),
            ComplaintDataFragment.newInstance()
        )
        val navigator = CommonNavigator(mActivity)
        val navigatorAdapter =
            BaseNavigationAdapter(
                titleList = tags,
                selectColor = R.color.red_F33,
                normalColor = R.color.black_333,
                indicatorColor = R.color.red_F33
            ) {
                // A tab click moves the pager, and ViewPagerHelper.bind below moves the indicator
                // when the pager is swiped.
                binding.vpStats.currentItem = it
            }
        navigator.adapter = navigatorAdapter
        binding.miStats.navigator = navigator
        // The pages are held by this fragment's child manager, so they follow this fragment's view.
        binding.vpStats.adapter = BaseFragmentPagerAdapter(
            fragments,
            tags,
            childFragmentManager
        )
        ViewPagerHelper.bind(binding.miStats, binding.vpStats)
        binding.vpStats.currentItem = 0
    }

    private fun setWidgetListener() {
        binding.refreshData.setEnableRefresh(true)
        binding.refreshData.setOnRefreshListener(this)
    }

    /**
     * The page index picks the event type, following the fragment order in initTabAndViewPager. An
     * index outside 0 to 2 posts nothing.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        when (binding.vpStats.currentItem) {
            0 -> {
                //项目数据
                LiveEventBus.get(IntentEvent::class.java)
                    .post(IntentEvent(type = IntentEvent.Type.MAIN_STATS_PROJECT_REFRESH.type))
            }
            1 -> {
                //考勤数据
                LiveEventBus.get(IntentEvent::class.java)
                    .post(IntentEvent(type = IntentEvent.Type.MAIN_STATS_ATTENDANCE_REFRESH.type))
            }
            2 -> {
                //投诉数据
                LiveEventBus.get(IntentEvent::class.java)
                    .post(IntentEvent(type = IntentEvent.Type.MAIN_STATS_COMPLAINT_REFRESH.type))
            }
        }
        // The refresh spinner stops right after the event is posted. It does not wait for the
        // child page's request to finish.
        binding.refreshData.finishRefresh()
    }

    override fun initView(savedInstanceState: Bundle?) {
        setWidgetListener()
        initTabAndViewPager()
    }
}
