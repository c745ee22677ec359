/*
 * Single-line, centered, end-ellipsized title for a magicindicator navigator that switches between
 * two styles when the navigator calls onSelected() and onDeselected(). The setters only store
 * values; nothing changes on screen until the next selection callback.
 */
package com.galvolia.appcore.widget

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * 导航栏标题：选中时使用选中颜色、字号（可加粗），未选中时使用普通颜色、字号
 */
class CustomPagerTitleTextView(context: Context) : AppCompatTextView(context), IPagerTitleView {
    /**
     * All style fields start at 0, so an unset color draws transparent text and an unset size
     * gives size 0 once a callback runs.
     */
    private var mNormalColor = 0
    private var mSelectedColor = 0
    private var mSelectBold = false
    private var mSelectSize = 0f
    private var mNormalSize = 0f

    init {
        gravity = Gravity.CENTER
        isSingleLine = true
        ellipsize = TextUtils.TruncateAt.END
    }

    fun setNormalColor(color: Int) {
        mNormalColor = color
    }

    fun setSelectedColor(color: Int) {
        mSelectedColor = color
    }

    fun selectBold(bold: Boolean) {
        mSelectBold = bold
    }

    fun setSelectSize(size: Float) {
        mSelectSize = size
    }

    fun setNormalSize(size: Float) {
        mNormalSize = size
    }

    override fun onSelected(index: Int, totalCount: Int) {
        setTextColor(mSelectedColor)
        // The textSize property is in sp, so a selected size of 16f means 16 sp.
        textSize = mSelectSize
        typeface = if (mSelectBold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        setTextColor(mNormalColor)
        textSize = mNormalSize
        // Always back to the default typeface, so bold only ever appears on the selected title.
        typeface = Typeface.DEFAULT
    }
}
