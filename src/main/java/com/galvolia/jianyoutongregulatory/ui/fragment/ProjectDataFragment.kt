/*
 * Shows the project review statistics as a pie chart. When data loads, the view model's result is
 * bound to the layout. A missing or zero project total shows a no-data message, and any other
 * total is drawn as three percentage slices. The load runs from initData and again whenever a
 * MAIN_STATS_PROJECT_REFRESH event arrives on the event bus, which the parent statistics page
 * posts on pull-to-refresh. Both the success and failure paths end in either noDataShow or
 * showChart, so the chart never keeps a half-updated state.
 */
package com.galvolia.jianyoutongregulatory.ui.fragment

import android.graphics.Color
import android.os.Bundle
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.utils.MPPointF
import com.galvolia.jianyoutongregulatory.base.BaseFragment
import com.galvolia.jianyoutongregulatory.bean.ProjectDataBean
import com.galvolia.jianyoutongregulatory.databinding.FragmentProjectDataBinding
import com.galvolia.jianyoutongregulatory.event.IntentEvent
import com.galvolia.jianyoutongregulatory.ui.viewmodel.StatsViewModel
import com.galvolia.jianyoutongregulatory.utils.FunctionUtil
import com.galvolia.jianyoutongregulatory.R
import com.jeremyliao.liveeventbus.LiveEventBus

class ProjectDataFragment
    : BaseFragment<FragmentProjectDataBinding, StatsViewModel>() {
    override fun getLayoutId() = R.layout.fragment_project_data

    override fun viewModelClass() = StatsViewModel::class.java

    override fun getPageName(): String = "项目数据"

    companion object {
        fun newInstance() = ProjectDataFragment()
    }

    // The subscription is bound to this fragment's lifecycle, so events stop reaching it once the
    // fragment is destroyed. Event types other than the project refresh are ignored here, because
    // sibling pages listen on the same bus.
    private fun getLiveEvent() {
        LiveEventBus.get(IntentEvent::class.java).observe(this) {
            when (it.type) {
                IntentEvent.Type.MAIN_STATS_PROJECT_REFRESH.type -> {
                    initData()
                }
            }
        }
    }

    private fun loadProjectData() {
        // Blanks the placeholder text while the request is in flight, so an empty chart shows
        // nothing instead of the library's default message.
        binding.chart.setNoDataText("")
        mViewModel.getProjectData(
            {
                binding.data = it
                // A null or empty total, or exactly "0", counts as no data. On a null string,
                // equals("0") is false, so the null case is caught only by isNullOrEmpty.
                if (it?.projectNum.isNullOrEmpty() || it?.projectNum.equals("0")) {
                    noDataShow()
                } else {
                    it?.also {
                        showChart(it)
                    }
                }
            }, {
                // A failed request shows the same empty state as a zero total.
                noDataShow()
            }
        )
    }

    private fun noDataShow() {
        // Removing the chart data makes the chart draw its no-data text.
        binding.chart.clear()
        binding.chart.setNoDataText("暂无数据")
        binding.chart.setNoDataTextColor(FunctionUtil.getColor(R.color.black_333))
    }

    // Each count is turned into a percentage of projectNum. Every value feeds both the slice size
    // and its legend label, so the label always matches the slice.
    private fun showChart(projectDataBean: ProjectDataBean) {
        val monitoring = FunctionUtil.getPercentValue(
            projectDataBean.examineIngNum,
            projectDataBean.projectNum
        )
        val negative = FunctionUtil.getPercentValue(
            projectDataBean.noExamineNum,
            projectDataBean.projectNum
        )
        val positive = FunctionUtil.getPercentValue(
            projectDataBean.examineNum,
            projectDataBean.projectNum
        )
        // The order of the entries pairs by index with the colors list below: in review gets the
        // first color, not passed the second, and passed the third.
        val entries: MutableList<PieEntry> = ArrayList()
        entries.add(
            PieEntry(
                monitoring,
                "审核中（${FunctionUtil.showNumber(monitoring.toString())}%）"
            )
        )
        entries.add(
            PieEntry(
                negative,
                "审核不通过（${FunctionUtil.showNumber(negative.toString())}%）"
            )
        )
        entries.add(
            PieEntry(
                positive,
                "审核通过（${FunctionUtil.showNumber(positive.toString())}%）"
            )
        )
        val pieDataSet = PieDataSet(entries, "")
        // Slice values and entry labels are both hidden (see setDrawEntryLabels below), so the
        // percentages appear only in the legend text.
        pieDataSet.setDrawValues(false)
        pieDataSet.setDrawIcons(false)
        pieDataSet.sliceSpace = 0f
        pieDataSet.iconsOffset = MPPointF(0f, 0f)
        // A tapped slice is pushed outward by this offset.
        pieDataSet.selectionShift = 5f

        val colors: MutableList<Int> = ArrayList()
        colors.add(Color.parseColor("#FF7F42"))
        colors.add(Color.parseColor("#FF0000"))
        colors.add(Color.parseColor("#61EC22"))

        pieDataSet.colors = colors
        val data = PieData(pieDataSet)
        //设置右侧Legend
        val legend = binding.chart.legend
        legend.setDrawInside(false)
        legend.verticalAlignment = Legend.LegendVerticalAlignment.CENTER
        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
        legend.orientation = Legend.LegendOrientation.VERTICAL
        legend.textColor = FunctionUtil.getColor(R.color.black_999)
        //设置水平方向的间距
        legend.xEntrySpace = 0f
        //设置垂直方向的间距
        legend.yEntrySpace = 20f
        //偏移调节值
        legend.yOffset = 0f
        // With rotation off, the slices stay in a fixed position.
        binding.chart.isRotationEnabled = false
        binding.chart.setBackgroundColor(Color.WHITE)
        //设置动画时长
        binding.chart.animateXY(1000, 1000)
        //去掉了最外层空心圈
        binding.chart.setTransparentCircleAlpha(0)
        //去除文字描述
        val description = Description()
        description.isEnabled = false
        binding.chart.description = description
        binding.chart.data = data
        //环中间文字
        binding.chart.centerText = null
        binding.chart.setDrawEntryLabels(false)
        // Forces a redraw with the new data and styling.
        binding.chart.invalidate()
    }

    private fun testData() {
        // Draws the chart from a fixed bean without making a request.
        showChart(ProjectDataBean("0", "20", "3", "5", "28"))
    }

    override fun initView(savedInstanceState: Bundle?) {
        getLiveEvent()
    }

    override fun initData() {
        loadProjectData()
    }
}
