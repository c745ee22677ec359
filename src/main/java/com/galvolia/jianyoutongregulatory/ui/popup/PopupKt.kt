package com.galvolia.jianyoutongregulatory.ui.popup

import android.content.Context
import com.lxj.xpopup.core.BasePopupView

/**
 * The popup extension calls in the form some callers write them: the popup passed first.
 */
fun showPopup(popup: CenterConfirmPopup, context: Context) = popup.showPopup(context)

fun showPopup(popup: PrivacyAgreementPopup, context: Context) = popup.showPopup(context)

fun getLoadingPopup(popup: LoadingPopup, context: Context): BasePopupView = popup.getLoadingPopup(context)
