package com.galvolia.jianyoutongregulatory.ui.popup

import android.content.Context
import com.lxj.xpopup.XPopup

/**
 * Back presses and outside taps are ignored: the user must agree or disagree.
 */
fun PrivacyAgreementPopup.showPopup(context: Context) {
    XPopup.Builder(context).dismissOnBackPressed(false).dismissOnTouchOutside(false)
        .isDestroyOnDismiss(true).asCustom(this).show()
}
