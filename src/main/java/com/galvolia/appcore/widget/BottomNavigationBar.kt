/*
 * Lays out a horizontal row of equal-width tabs, each an icon stacked over a title, from three
 * parallel lists supplied through chained setters. build() turns those lists into views and must
 * run after the setters; it draws every tab unselected, so nothing is highlighted until
 * setCurrentIndex() is called. A tap restyles the tabs through setCurrentIndex() first and then
 * reports the position to the listener.
 */
package com.galvolia.appcore.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.galvolia.appcore.R

/**
 * 底部导航栏：每个tab为图标+标题，选中时切换为选中图标与颜色
 */
class BottomNavigationBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Indexed by tab position alongside mUnSelectRes and mTitleList; both icon lists need at least
     * as many entries as there are titles, or build() and setCurrentIndex() throw
     * IndexOutOfBoundsException.
     */
    private var mSelectRes: List<Int> = emptyList()
    private var mUnSelectRes: List<Int> = emptyList()
    private var mTitleList: List<String> = emptyList()
    private var mListener: OnBottomPageChangeListener? = null
    /**
     * Filled by build() in tab order so setCurrentIndex() reaches each tab's icon and title
     * through the same index.
     */
    private val mIcons = mutableListOf<ImageView>()
    private val mTitles = mutableListOf<TextView>()

    interface OnBottomPageChangeListener {
        fun onPageSelected(position: Int)
    }

    init {
        orientation = HORIZONTAL
    }

    fun setSelectRes(res: List<Int>): BottomNavigationBar {
        mSelectRes = res
        return this
    }

    fun setUnSelectRes(res: List<Int>): BottomNavigationBar {
        mUnSelectRes = res
        return this
    }

    fun setTitleList(titles: List<String>): BottomNavigationBar {
        mTitleList = titles
        return this
    }

    /**
     * Replaces any earlier listener rather than adding a second one.
     */
    fun addOnBottomPageChangeListener(listener: OnBottomPageChangeListener): BottomNavigationBar {
        mListener = listener
        return this
    }

    fun build() {
        // Clearing the views and both view lists lets build() run again without stacking duplicate
        // tabs.
        removeAllViews()
        mIcons.clear()
        mTitles.clear()
        val density = resources.displayMetrics.density
        mTitleList.forEachIndexed { index, title ->
            val icon = ImageView(context).apply {
                // 24 dp in pixels: at density 3.0 this gives a 72 × 72 icon.
                layoutParams = LayoutParams((24 * density).toInt(), (24 * density).toInt())
                setImageResource(mUnSelectRes[index])
            }
            val text = TextView(context).apply {
                this.text = title
                textSize = 11f
                gravity = Gravity.CENTER
                setTextColor(ContextCompat.getColor(context, R.color.black_999))
            }
            mIcons.add(icon)
            mTitles.add(text)
            // Width 0 with weight 1 splits the bar evenly; four tabs each get a quarter.
            addView(LinearLayout(context).apply {
                orientation = VERTICAL
                gravity = Gravity.CENTER
                setPadding(0, (5 * density).toInt(), 0, (5 * density).toInt())
                addView(icon)
                addView(text)
                setOnClickListener {
                    setCurrentIndex(index)
                    // Fires even when the tapped tab was already selected.
                    mListener?.onPageSelected(index)
                }
            }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    /**
     * An index matching no tab, such as -1, leaves every tab unselected.
     */
    fun setCurrentIndex(index: Int) {
        mIcons.forEachIndexed { i, icon ->
            val selected = i == index
            icon.setImageResource(if (selected) mSelectRes[i] else mUnSelectRes[i])
            mTitles[i].setTextColor(
                ContextCompat.getColor(context, if (selected) R.color.black_333 else R.color.black_999)
            )
        }
    }
}
