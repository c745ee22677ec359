// Stand-in for MagicIndicator's CommonNavigator (not served by any registry): lays the adapter's
// title views out in a scrollable row over its indicator and marks the selected page.
package net.lucode.hackware.magicindicator.buildins.commonnavigator

import android.content.Context
import android.database.DataSetObserver
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import net.lucode.hackware.magicindicator.abs.IPagerNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData

class CommonNavigator(context: Context) : FrameLayout(context), IPagerNavigator {
    private var titleContainer = LinearLayout(context)
    private var indicator: IPagerIndicator? = null
    private var selectedIndex = 0
    private val observer = object : DataSetObserver() {
        override fun onChanged() = init()
    }

    var adapter: CommonNavigatorAdapter? = null
        set(value) {
            if (field === value) return
            field?.unregisterDataSetObserver(observer)
            field = value
            value?.registerDataSetObserver(observer)
            if (parent != null) init()
        }

    private fun init() {
        removeAllViews()
        titleContainer = LinearLayout(context)
        indicator = null
        val adapter = adapter ?: return
        for (i in 0 until adapter.getCount()) {
            titleContainer.addView(adapter.getTitleView(context, i) as View, LinearLayout.LayoutParams(WRAP_CONTENT, MATCH_PARENT))
        }
        val content = FrameLayout(context)
        indicator = adapter.getIndicator(context)
        (indicator as? View)?.let { content.addView(it, LayoutParams(MATCH_PARENT, MATCH_PARENT)) }
        content.addView(titleContainer, LayoutParams(WRAP_CONTENT, MATCH_PARENT))
        val scrollView = HorizontalScrollView(context).apply { isHorizontalScrollBarEnabled = false }
        scrollView.addView(content, LayoutParams(WRAP_CONTENT, MATCH_PARENT))
        addView(scrollView, LayoutParams(MATCH_PARENT, MATCH_PARENT))
        select(selectedIndex.coerceAtMost(adapter.getCount() - 1).coerceAtLeast(0))
    }

    private fun select(index: Int) {
        selectedIndex = index
        val count = titleContainer.childCount
        for (i in 0 until count) {
            val title = titleContainer.getChildAt(i) as IPagerTitleView
            if (i == index) title.onSelected(i, count) else title.onDeselected(i, count)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val positions = (0 until titleContainer.childCount).map {
            val v = titleContainer.getChildAt(it)
            PositionData(v.left, v.top, v.right, v.bottom)
        }
        indicator?.onPositionDataProvide(positions)
    }

    /**
     * Only the indicator hears the scroll here; the library's CommonNavigator also scrolls the row
     * so the current title stays in view.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        indicator?.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    override fun onPageSelected(position: Int) {
        select(position)
        indicator?.onPageSelected(position)
    }

    override fun onPageScrollStateChanged(state: Int) {
        indicator?.onPageScrollStateChanged(state)
    }

    override fun onAttachToMagicIndicator() = init()

    override fun onDetachFromMagicIndicator() {}
}
