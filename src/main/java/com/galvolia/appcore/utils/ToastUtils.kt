/*
 * Shows a centred toast with white text through the utilcode ToastUtils, which is fully qualified
 * to avoid a clash with this object's name; null or empty text shows nothing.
 */
package com.galvolia.appcore.utils

import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import com.galvolia.appcore.R

object ToastUtils {
    //toast居中样式
    fun showCenterToast(text: String?) {
        if (TextUtils.isEmpty(text)) return
        com.blankj.utilcode.util.ToastUtils.make().apply {
            setGravity(Gravity.CENTER, 0, 0)
            setBgResource(R.drawable.shape_toast_bg)
            setTextColor(Color.WHITE)
            setTextSize(14)
            show(text)
        }
    }


}
