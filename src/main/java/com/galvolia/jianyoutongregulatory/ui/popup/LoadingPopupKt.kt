package com.galvolia.jianyoutongregulatory.ui.popup

import android.content.Context
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

/**
 * Returns the built popup without showing it, so the caller must call show(). Back presses or
 * outside taps dismiss and destroy it.
 */
fun LoadingPopup.getLoadingPopup(context: Context): BasePopupView {
    return XPopup.Builder(context).moveUpToKeyboard(false).hasShadowBg(false)
        .dismissOnBackPressed(true).dismissOnTouchOutside(true).isDestroyOnDismiss(true).asCustom(this)
}
