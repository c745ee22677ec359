/*
 * Each function forwards to the showPopup extension for the parameter's declared type, whatever
 * the popup's runtime class.
 */
package com.galvolia.jianyoutongregulatory.ui.popup

import android.content.Context

/**
 * The popup extension calls in the form some callers write them: the popup passed first.
 */
fun showPopup(popup: CenterConfirmPopup, context: Context) = popup.showPopup(context)

fun showPopup(popup: PrivacyAgreementPopup, context: Context) = popup.showPopup(context)
