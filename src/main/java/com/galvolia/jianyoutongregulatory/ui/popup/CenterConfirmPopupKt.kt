package com.galvolia.jianyoutongregulatory.ui.popup

import android.content.Context
import com.lxj.xpopup.XPopup

/**
 * Only the two buttons close it: a choice is always reported.
 */
fun CenterConfirmPopup.showPopup(context: Context) {
    XPopup.Builder(context).dismissOnBackPressed(false).dismissOnTouchOutside(false)
        .isDestroyOnDismiss(true).asCustom(this).show()
}

/**
 * Back presses and outside taps close it without a choice.
 */
fun CenterConfirmDismissPopup.showPopup(context: Context) {
    XPopup.Builder(context).dismissOnBackPressed(true).dismissOnTouchOutside(true)
        .isDestroyOnDismiss(true).asCustom(this).show()
}
