package com.galvolia.jianyoutongregulatory.ui.popup

import android.content.Context
import com.lxj.xpopup.XPopup

/**
 * Back presses and outside taps are ignored, so only the two buttons close it.
 */
fun CenterDownloadPopup.showPopup(context: Context) {
    XPopup.Builder(context).hasShadowBg(false).dismissOnBackPressed(false).dismissOnTouchOutside(false)
        .isDestroyOnDismiss(true).asCustom(this).show()
}
