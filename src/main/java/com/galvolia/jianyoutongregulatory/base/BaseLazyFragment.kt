/*
 * Calls lazyLoad once per fragment instance, on the first onResume, and sets the status bar for
 * ImmersionBar. onDestroy clears both flags, so lazyLoad runs again on the first resume after a
 * recreate.
 */
package com.galvolia.jianyoutongregulatory.base

import android.view.WindowManager
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.components.ImmersionFragment

abstract class BaseLazyFragment : ImmersionFragment() {
    open var isLazyLoaded = false//是否已经加载过
    private var isPrepared = false//是否准备好

    abstract fun lazyLoad()

    private fun preLazyLoad() {
        // isPrepared is only set in onResume, so lazyLoad never runs before the fragment has
        // resumed.
        if (!isLazyLoaded && isPrepared) {
            lazyLoad()
            isLazyLoaded = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        isLazyLoaded = false
        isPrepared = false
    }

    override fun onResume() {
        super.onResume()
        isPrepared = true
        preLazyLoad()
    }

    override fun initImmersionBar() {
        // Keyboard handling is off, and the soft input is set to pan and start hidden.
        ImmersionBar.with(this).statusBarDarkFont(statusBarDarkFont()).keyboardEnable(
            false, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
        )
    }

    open fun statusBarDarkFont(): Boolean {
        return false
    }
}
