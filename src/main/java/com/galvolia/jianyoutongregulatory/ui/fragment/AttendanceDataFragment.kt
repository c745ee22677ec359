/*
 * Shows attendance statistics: two summary beans bound into the layout and a grouped bar chart of
 * entries and exits over seven days. initView only subscribes to the event bus, so data is
 * requested when initData runs or when a MAIN_STATS_ATTENDANCE_REFRESH event arrives, which reruns
 * every request. Each request reports back through callbacks on StatsViewModel; the seven-day
 * result chooses between showChart, which rebuilds the whole chart configuration, and noDataShow.
 */
package com.galvolia.jianyoutongregulatory.ui.fragment

import android.graphics.Color
import android.os.Bundle
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.galvolia.jianyoutongregulatory.R
import com.galvolia.jianyoutongregulatory.base.BaseFragment
import com.galvolia.jianyoutongregulatory.bean.AttendanceDataBean
import com.galvolia.jianyoutongregulatory.bean.ClassDataBean
import com.galvolia.jianyoutongregulatory.bean.PayrollDataBean
import com.galvolia.jianyoutongregulatory.databinding.FragmentAttendanceDataBinding
import com.galvolia.jianyoutongregulatory.event.IntentEvent
import com.galvolia.jianyoutongregulatory.ui.viewmodel.StatsViewModel
import com.galvolia.jianyoutongregulatory.ui.widget.chart.MyAxisValueFormatter
import com.galvolia.jianyoutongregulatory.utils.FunctionUtil
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * @Description: 考勤数据
 */
class AttendanceDataFragment : BaseFragment<FragmentAttendanceDataBinding, StatsViewModel>() {

    companion object {
        fun newInstance(): AttendanceDataFragment {
            return AttendanceDataFragment()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_attendance_data
    }

    override fun viewModelClass(): Class<StatsViewModel> {
        return StatsViewModel::class.java
    }

    override fun getPageName(): String {
        return "考勤数据"
    }

    override fun initView(savedInstanceState: Bundle?) {
        getLiveEvent()
    }

    private fun getLiveEvent() {
        // The observer is bound to this fragment's lifecycle and receives every IntentEvent, so
        // the type check filters out refreshes meant for the other statistics pages.
        LiveEventBus.get(IntentEvent::class.java).observe(this) {
            if (IntentEvent.Type.MAIN_STATS_ATTENDANCE_REFRESH.type == it.type) {
                //接受指令，请求数据
                initData()
            }
        }
    }

    /**
     * clear() drops the chart's data first; the chart then draws the no-data text set here instead
     * of bars, overriding the blank text set at the start of initData.
     */
    private fun noDataShow() {
        //显示“暂无数据”
        binding.chart.clear()
        binding.chart.setNoDataText("暂无数据")
        binding.chart.setNoDataTextColor(FunctionUtil.getColor(R.color.black_333))
    }

    /**
     * Reapplies every chart setting on each call, so a refresh replaces both datasets rather than
     * appending to them.
     */
    private fun showChart(list: List<ClassDataBean>) {
        //关闭缩放拖动
        binding.chart.setScaleEnabled(false)
        binding.chart.setTouchEnabled(false)
        //关闭背景网格
        binding.chart.setDrawBarShadow(false)
        binding.chart.setDrawGridBackground(false)
        //指定数据时动画
        binding.chart.animateXY(1000, 1000)
        //关闭描述
        binding.chart.description.setEnabled(false)

        //获取日期轴
        val daysBetween = FunctionUtil.getDaysBetween(7, "dd")

        // Entries are added in list order, one per bean, so the first element of each pair is the
        // entering count and the second the leaving count.
        val dataSets = ArrayList<IBarDataSet>()
        val joinList = ArrayList<BarEntry>()
        val outList = ArrayList<BarEntry>()

        for (bean in list) {
            joinList.add(BarEntry(bean.joinNum.toFloat(), bean.joinNum.toFloat()))
            outList.add(BarEntry(bean.outNum.toFloat(), bean.outNum.toFloat()))
        }

        val jSet = BarDataSet(joinList, "进场人数")
        jSet.setDrawValues(false)//不显示值文本
        jSet.setColor(Color.parseColor("#46A1FD"))
        dataSets.add(jSet)

        val oSet = BarDataSet(outList, "退场人数")
        oSet.setDrawValues(false)//不显示值文本
        oSet.setColor(Color.parseColor("#58CC77"))
        dataSets.add(oSet)

        //时间轴
        val xAxis = binding.chart.xAxis
        xAxis.setAxisMinimum(0f)
        // One x unit per day, e.g. 7 days gives a 0..7 axis, which matches the group width
        // computed below so each group fills its day.
        xAxis.setAxisMaximum(daysBetween.size.toFloat())
        xAxis.setLabelCount(7, false)
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)//x轴显示的东西
        xAxis.setDrawGridLines(false)
        // Centring labels puts each formatted day under the middle of its bar group instead of on
        // the group boundary.
        xAxis.setCenterAxisLabels(true)
        //x轴文字格式化
        xAxis.setValueFormatter(MyAxisValueFormatter(daysBetween))

        //右侧y轴
        binding.chart.axisRight.setEnabled(false)
        //左侧y轴
        val axisLeft = binding.chart.axisLeft
        axisLeft.setDrawGridLines(false)
        axisLeft.setSpaceBottom(0f)

        //整个显示的-柱状图折柱
        val barData = BarData(dataSets)
        // With two datasets the width is 0.5 / 2 - 0.05 = 0.2, chosen together with the spacing
        // passed to groupBars on the next line.
        barData.setBarWidth(0.5f / dataSets.size - 0.05f)
        // Each group spans groupSpace + n × (barWidth + barSpace) = 0.5 + 2 × (0.2 + 0.05) = 1.0,
        // starting at x 0, so group i lies in [i, i+1]. groupBars must run after the width is set
        // and before setData.
        barData.groupBars(0f, 0.5f, 0.05f)

        //图例
        val legend = binding.chart.legend
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER)
        legend.setDrawInside(false)
        legend.setTextColor(FunctionUtil.getColor(R.color.black_999))
        // The wide horizontal spacing separates the two centred legend items.
        legend.setXEntrySpace(115f)
        legend.setYEntrySpace(10f)
        legend.setYOffset(10f)

        //设置所有数据
        binding.chart.setData(barData)
    }

    private fun testData() {
        val list = ArrayList<ClassDataBean>()
        for (i in 0 until 7) {
            list.add(
                ClassDataBean(
                    FunctionUtil.randomNum(99).toString(),
                    FunctionUtil.getSystemTime("yyyy-MM-dd HH:mm:ss"),
                    FunctionUtil.randomNum(99).toString()
                )
            )
        }
        showChart(list)
    }

    override fun initData() {
        // Blanks the placeholder while requests are pending, so no text shows until a callback
        // calls showChart or noDataShow.
        binding.chart.setNoDataText("")

        mViewModel.getAttendanceData {
            binding.apply {
                this.attendanceData = it
            }
        }

        mViewModel.getPayrollData {
            binding.apply {
                this.payrollData = it
            }
        }

        // Takes a success callback and a failure callback; an empty or null list is treated like a
        // failure and shows the no-data text.
        mViewModel.getAttendanceSevenData({
            if (it.isNullOrEmpty()) {
                noDataShow()
            } else {
                //图表
                showChart(it)
            }
        }, {
            noDataShow()
        })

        //年月日
        binding.tvYearMouth.text = FunctionUtil.getSystemTime("yyyy年MM月") + "（人数）"
    }
}
