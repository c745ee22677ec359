/*
 * Shows a centred popup that plays a Lottie loading animation while it is visible. onCreate binds
 * the layout, onShow starts the animation, and onDestroy cancels it and unbinds, so the binding is
 * used only between creation and destruction.
 */
package com.galvolia.jianyoutongregulatory.ui.popup

import android.annotation.SuppressLint
import android.content.Context
import com.galvolia.jianyoutongregulatory.R
import com.galvolia.jianyoutongregulatory.databinding.LayoutPopupLoadingBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView

class LoadingPopup : CenterPopupView {

    private lateinit var binding: LayoutPopupLoadingBinding

    constructor(context: Context) : super(context)

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        binding = LayoutPopupLoadingBinding.bind(popupImplView)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.loadingLottieView.cancelAnimation()
        binding.unbind()
    }

    override fun onShow() {
        super.onShow()
        binding.loadingLottieView.playAnimation()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_popup_loading

    }

}

/**
 * Wraps this popup in an XPopup that a back press or an outside tap dismisses and destroys. It is
 * returned unshown, so the caller must call show().
 */
fun LoadingPopup.getLoadingPopup(context: Context): BasePopupView {
    return XPopup.Builder(context).moveUpToKeyboard(false).hasShadowBg(false)
        .dismissOnBackPressed(true).dismissOnTouchOutside(true).isDestroyOnDismiss(true).asCustom(this)
}
