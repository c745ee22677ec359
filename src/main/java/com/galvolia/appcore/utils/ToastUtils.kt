package com.galvolia.appcore.utils

import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import com.galvolia.appcore.R

object ToastUtils {
    //toast居中样式
    fun showCenterToast(text: String?) {
        // Nothing is shown for null or empty text.
        if (TextUtils.isEmpty(text)) return
        com.blankj.utilcode.util.ToastUtils.p().apply {
            w(Gravity.CENTER, 0, 0)
            s(R.drawable.shape_toast_bg)
            D(Color.WHITE)
            E(14)
            O(text)
        }
    }


}
