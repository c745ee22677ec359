/*
 * Supplies the tab titles and indicator for a MagicIndicator CommonNavigator from a list of
 * strings. getCount follows titleList, and each tab is a CustomPagerTitleTextView that reports its
 * index through callBack when clicked. Colors are resource ids resolved when views are built, and
 * sizes and boldness are passed straight to the title view. A caller-supplied indicator replaces
 * the default line indicator.
 */
package com.galvolia.jianyoutongregulatory.base

import android.content.Context
import androidx.core.content.ContextCompat
import com.galvolia.appcore.widget.CustomPagerTitleTextView
import com.galvolia.jianyoutongregulatory.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * selectColor, normalColor and indicatorColor are color resource ids, not resolved color ints;
 * selectSize and normalSize both default to 18f, so tabs do not change size unless one is
 * overridden.
 */
class BaseNavigationAdapter(private val titleList: List<String>, private val indicator: IPagerIndicator? = null, private val bold: Boolean = true,
                            private val selectColor: Int = R.color.black_333, private val normalColor: Int = R.color.black_999,
                            private val indicatorColor: Int = R.color.red_F33, private val selectSize: Float = 18f, private val normalSize: Float = 18f,
                            private val callBack: (Int) -> Unit) : CommonNavigatorAdapter() {
    override fun getCount() = titleList.size

    override fun getIndicator(context: Context): IPagerIndicator {
        // The default is a square-cornered line with no vertical offset, in the single
        // indicatorColor.
        return indicator ?: LinePagerIndicator(context).apply {
            mode = LinePagerIndicator.MODE_MATCH_EDGE
            roundRadius = 0f
            // Dimensions come from BaseApplication.context, while colors use the context passed in
            // by the navigator.
            lineHeight = BaseApplication.context.resources.getDimensionPixelOffset(R.dimen.x4).toFloat()
            lineWidth = BaseApplication.context.resources.getDimensionPixelOffset(R.dimen.x211).toFloat()
            yOffset = 0f
            setColors(ContextCompat.getColor(context, indicatorColor))
        }
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        return CustomPagerTitleTextView(context).apply {
            this.setNormalColor(ContextCompat.getColor(context, normalColor))
            this.setSelectedColor(ContextCompat.getColor(context, selectColor))
            this.selectBold(bold)
            this.setSelectSize(selectSize)
            this.setNormalSize(normalSize)
            // Only horizontal padding, the x50 dimension on each side, is added; vertical padding
            // is zero.
            setPadding(BaseApplication.context.resources.getDimensionPixelOffset(R.dimen.x50), 0, BaseApplication.context.resources.getDimensionPixelOffset(R.dimen.x50), 0)
            setText(titleList[index])
            // Clicking only reports the index; switching the page is left to the callback.
            setOnClickListener {
                callBack.invoke(index)
            }
        }
    }
}
