// Stand-in for MagicIndicator's IPagerNavigator (not served by any registry): what a MagicIndicator shows.
package net.lucode.hackware.magicindicator.abs

/**
 * Lacks notifyDataSetChanged, which MagicIndicator's IPagerNavigator declares.
 */
interface IPagerNavigator {
    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int)
    fun onPageSelected(position: Int)
    fun onPageScrollStateChanged(state: Int)
    fun onAttachToMagicIndicator()
    fun onDetachFromMagicIndicator()
}
