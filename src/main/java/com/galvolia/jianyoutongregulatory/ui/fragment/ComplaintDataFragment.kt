/*
 * Shows complaint statistics: the result bean is bound into the layout and, when it has a nonzero
 * total, is drawn as a two-slice pie of handled and unhandled complaints. Loading runs from
 * initData and again whenever a MAIN_STATS_COMPLAINT_REFRESH event arrives on the bus. Its success
 * callback chooses between showChart and noDataShow; the failure callback always shows the no-data
 * text.
 */
package com.galvolia.jianyoutongregulatory.ui.fragment

import android.graphics.Color
import android.os.Bundle
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.utils.MPPointF
import com.galvolia.jianyoutongregulatory.R
import com.galvolia.jianyoutongregulatory.base.BaseFragment
import com.galvolia.jianyoutongregulatory.bean.ComplaintDataBean
import com.galvolia.jianyoutongregulatory.databinding.FragmentComplaintDataBinding
import com.galvolia.jianyoutongregulatory.event.IntentEvent
import com.galvolia.jianyoutongregulatory.ui.viewmodel.StatsViewModel
import com.galvolia.jianyoutongregulatory.utils.FunctionUtil
import com.galvolia.jianyoutongregulatory.utils.FunctionUtil.getNaturalNumber
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * @Description: 投诉数据
 */
class ComplaintDataFragment : BaseFragment<FragmentComplaintDataBinding, StatsViewModel>() {

    companion object {
        fun newInstance(): ComplaintDataFragment {
            return ComplaintDataFragment()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_complaint_data
    }

    override fun viewModelClass(): Class<StatsViewModel> {
        return StatsViewModel::class.java
    }

    override fun getPageName(): String {
        return "投诉数据"
    }

    override fun initView(savedInstanceState: Bundle?) {
        getLiveEvent()
    }

    private fun getLiveEvent() {
        // Observation follows the fragment lifecycle; other IntentEvent types are ignored here.
        LiveEventBus.get(IntentEvent::class.java).observe(this) {
            if (IntentEvent.Type.MAIN_STATS_COMPLAINT_REFRESH.type == it.type) {
                //接受指令，请求数据
                initData()
            }
        }
    }

    private fun noDataShow() {
        //显示“暂无数据”
        binding.chart.clear()
        binding.chart.setNoDataText("暂无数据")
        binding.chart.setNoDataTextColor(FunctionUtil.getColor(R.color.black_333))
    }

    /**
     * Mutates the bean it receives, which is the same object bound to the layout in initData. Only
     * the two part counts pass through getNaturalNumber; allComplaintNum is used as received.
     */
    private fun showChart(bean: ComplaintDataBean) {
        //去除小数点
        bean.alreadyComplaintNum = bean.alreadyComplaintNum.getNaturalNumber()
        bean.complaintNum = bean.complaintNum.getNaturalNumber()

        // Both slices are percentages of allComplaintNum, which initData has already checked is
        // neither empty nor "0".
        val alreadyComplaintPercentage =
            FunctionUtil.getPercentValue(bean.alreadyComplaintNum, bean.allComplaintNum)
        val complaintPercentage =
            FunctionUtil.getPercentValue(bean.complaintNum, bean.allComplaintNum)

        //数据
        val entries = ArrayList<PieEntry>()
        // Each label embeds its percentage. Values and entry labels are switched off below, so the
        // percentage is visible only in the legend.
        entries.add(
            PieEntry(
                alreadyComplaintPercentage,
                "已处理（${FunctionUtil.showNumber(alreadyComplaintPercentage.toString())}%）"
            )
        )
        entries.add(
            PieEntry(
                complaintPercentage,
                "未处理（${FunctionUtil.showNumber(complaintPercentage.toString())}%）"
            )
        )

        val dataSet = PieDataSet(entries, "")
        //显示值
        dataSet.setDrawIcons(false)
        //不现实值文本
        dataSet.setDrawValues(false)
        //项目空白区隔放大
        dataSet.setSliceSpace(0f)
        //图标偏移
        dataSet.setIconsOffset(MPPointF(0f, 0f))
        //选中item区隔值（变大）
        dataSet.setSelectionShift(5f)
        //颜色
        val colorList = ArrayList<Int>()
        // Colours apply in entry order: the first goes to the handled slice, the second to the
        // unhandled one.
        colorList.add(Color.parseColor("#61EC22"))
        colorList.add(Color.parseColor("#FF0000"))
        dataSet.setColors(colorList)

        //实例化数据
        val pieData = PieData(dataSet)

        //显示在比例图上（示意）
        val legend = binding.chart.legend
        legend.setDrawInside(false)
        // The vertical legend sits at the right of the pie, with 20 units between its two lines.
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.CENTER)
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT)
        legend.setOrientation(Legend.LegendOrientation.VERTICAL)
        legend.setTextColor(FunctionUtil.getColor(R.color.black_999))
        legend.setXEntrySpace(0f)
        legend.setYEntrySpace(20f)
        legend.setYOffset(0f)

        //设置饼图是否可以旋转（默认为true）
        binding.chart.setRotationEnabled(false)
        //设置饼状图的背景颜色
        binding.chart.setBackgroundColor(Color.WHITE)
        //设置展示内容的动画
        binding.chart.animateXY(1000, 1000)
        //取消 Description Label
        val description = Description()
        // A disabled Description object replaces the chart's default description.
        description.setEnabled(false)
        binding.chart.setDescription(description)
        //将数据源和PieChart连接
        binding.chart.setData(pieData)
        //不显示图表标签说明
        binding.chart.setCenterText(null)
        //不绘制扇区标签
        binding.chart.setDrawEntryLabels(false)
        //刷新图表
        binding.chart.invalidate()
    }

    /**
     * Fixed sample values for showing the chart without a request.
     */
    private fun testData() {
        showChart(ComplaintDataBean("30", "20", "10"))
    }

    override fun initData() {
        binding.chart.setNoDataText("")

        // The bean is bound before the total is checked, so the layout's text updates even when
        // the chart shows the no-data text.
        mViewModel.getComplaintData({
            //数据绑定
            binding.apply {
                this.data = it
            }

            // The safe-call covers a null bean: a null total also counts as empty, so a null
            // result never reaches showChart.
            if (it?.allComplaintNum.isNullOrEmpty() || it?.allComplaintNum == "0") {
                noDataShow()
            } else {
                //图表
                it?.let { bean -> showChart(bean) }
            }
        }, {
            noDataShow()
        })
    }
}
