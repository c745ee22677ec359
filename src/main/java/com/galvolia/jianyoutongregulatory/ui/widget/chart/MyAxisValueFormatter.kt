/*
 * Turns x-axis positions into labels given by the caller.
 */
package com.galvolia.jianyoutongregulatory.ui.widget.chart

import com.github.mikephil.charting.formatter.ValueFormatter

/**
 * x轴文字：把轴上的值（第几个分组）换成对应的标签，如七天的日期
 */
class MyAxisValueFormatter(private val labels: List<String>) : ValueFormatter() {
    /**
     * Truncates the value, so 2.7 gives labels[2], and an index outside the list shows no text.
     */
    override fun getFormattedValue(value: Float): String = labels.getOrElse(value.toInt()) { "" }
}
