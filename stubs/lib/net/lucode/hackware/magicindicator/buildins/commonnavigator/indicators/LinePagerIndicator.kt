// Stand-in for MagicIndicator's LinePagerIndicator (not served by any registry): a line under the
// selected title that follows the pager as it scrolls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData

class LinePagerIndicator(context: Context) : View(context), IPagerIndicator {
    companion object {
        const val MODE_MATCH_EDGE = 0
    }

    var mode = MODE_MATCH_EDGE
    var roundRadius = 0f
    var lineHeight = 3 * resources.displayMetrics.density
    var lineWidth = 10 * resources.displayMetrics.density
    var yOffset = 0f
    private var colors = intArrayOf()
    private var positions: List<PositionData> = emptyList()
    private var position = 0
    private var positionOffset = 0f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    fun setColors(vararg colors: Int) {
        this.colors = colors
        invalidate()
    }

    /**
     * The line always spans the whole title, as MODE_MATCH_EDGE does, and mode and lineWidth are
     * ignored; the library's MODE_WRAP_CONTENT and MODE_EXACTLY size it to the text or to
     * lineWidth. Colors also jump per page here, where the library blends them as the pager
     * scrolls.
     */
    override fun onDraw(canvas: Canvas) {
        val current = positions.getOrNull(position) ?: return
        val next = positions.getOrNull(position + 1) ?: current
        if (colors.isNotEmpty()) paint.color = colors[position % colors.size]
        rect.set(
            current.left + (next.left - current.left) * positionOffset, height - yOffset - lineHeight,
            current.right + (next.right - current.right) * positionOffset, height - yOffset
        )
        canvas.drawRoundRect(rect, roundRadius, roundRadius, paint)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        this.position = position
        this.positionOffset = positionOffset
        invalidate()
    }

    override fun onPageSelected(position: Int) {
        this.position = position
        positionOffset = 0f
        invalidate()
    }

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPositionDataProvide(dataList: List<PositionData>) {
        positions = dataList
        invalidate()
    }
}
