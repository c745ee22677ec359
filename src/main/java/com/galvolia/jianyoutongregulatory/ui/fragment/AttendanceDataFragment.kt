package com.galvolia.jianyoutongregulatory.ui.fragment

import android.graphics.Color
import android.os.Bundle
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.a_2
import com.github.mikephil.charting.data.e_2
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
import v.b_2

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
        // The listener is registered once per view, so each matching refresh event re-runs
        // initData and repeats all three requests.
        getLiveEvent()
    }

    private fun getLiveEvent() {
        b_2.c(IntentEvent::class.java).m(this) {
            // Only the attendance refresh type reloads this page. Other IntentEvent types posted
            // on the same channel are ignored here.
            if (IntentEvent.Type.MAIN_STATS_ATTENDANCE_REFRESH.type == it.type) {
                //接受指令，请求数据
                initData()
            }
        }
    }

    private fun noDataShow() {
        //显示“暂无数据”
        binding.chart.setNoDataText("暂无数据")
        binding.chart.setNoDataTextColor(FunctionUtil.getColor(R.color.black_333))
    }

    private fun showChart(list: List<ClassDataBean>) {
        //关闭缩放拖动
        binding.chart.setScaleEnabled(false)
        binding.chart.setTouchEnabled(false)
        //关闭背景网格
        binding.chart.setDrawBarShadow(false)
        binding.chart.setDrawGridBackground(false)
        //指定数据时动画
        binding.chart.j(1000, 1000)
        //关闭描述
        binding.chart.description.g(false)

        //获取日期轴
        val daysBetween = FunctionUtil.getDaysBetween(7, "dd")

        val dataSets = ArrayList<e_2<BarEntry>>()
        val joinList = ArrayList<BarEntry>()
        val outList = ArrayList<BarEntry>()

        // Entries follow the order of list, one join entry and one out entry per bean, so both
        // sets always have the same length.
        for (bean in list) {
            joinList.add(BarEntry(bean.joinNum.toFloat(), bean.joinNum.toFloat()))
            outList.add(BarEntry(bean.outNum.toFloat(), bean.outNum.toFloat()))
        }

        val jSet = com.github.mikephil.charting.data.b_2(joinList, "进场人数")
        jSet.c1(false)//不显示值文本
        jSet.y1(Color.parseColor("#46A1FD"))
        dataSets.add(jSet)

        val oSet = com.github.mikephil.charting.data.b_2(outList, "退场人数")
        oSet.c1(false)//不显示值文本
        oSet.y1(Color.parseColor("#58CC77"))
        dataSets.add(oSet)

        //时间轴
        val xAxis = binding.chart.xAxis
        xAxis.e0(0f)
        xAxis.c0(daysBetween.size)
        xAxis.r0(7, false)
        xAxis.A0(XAxis.XAxisPosition.BOTTOM)//x轴显示的东西
        xAxis.h0(false)
        xAxis.f0(true)
        //x轴文字格式化
        xAxis.u0(MyAxisValueFormatter(daysBetween))

        //右侧y轴
        binding.chart.axisRight.g(false)
        //左侧y轴
        val axisLeft = binding.chart.axisLeft
        axisLeft.h0(false)
        axisLeft.S0(0f)

        //整个显示的-柱状图折柱
        val barData = a_2(dataSets)
        // With the two sets added above, this value is 0.5 / 2 - 0.05 = 0.2. Adding a third set
        // would change it to about 0.117.
        barData.T(0.5f / dataSets.size - 0.05f)
        barData.S(0f, 0.5f, 0.05f)

        //图例
        val legend = binding.chart.legend
        legend.Y(Legend.LegendHorizontalAlignment.CENTER)
        legend.O(false)
        legend.h(FunctionUtil.getColor(R.color.black_999))
        legend.e0(115f)
        legend.f0(10f)
        legend.l(10f)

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
        // The placeholder text is blanked before the requests go out, so a "暂无数据" left from an
        // earlier failure is not shown while new data loads.
        binding.chart.setNoDataText("")

        // The three requests are independent. Each callback sets only its own binding field, so
        // they may complete in any order.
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

        // A null list, an empty list and a failed request all end in the same no-data state. Only
        // a non-empty list reaches showChart.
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
