// Stand-in for MagicIndicator's IPagerTitleView (not served by any registry): a tab title that is
// told when its page is selected or left.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs

/**
 * Only selection is told here; the library's interface also has onEnter and onLeave, called while
 * the pager scrolls between pages.
 */
interface IPagerTitleView {
    fun onSelected(index: Int, totalCount: Int)
    fun onDeselected(index: Int, totalCount: Int)
}
