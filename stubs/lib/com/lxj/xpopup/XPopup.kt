// Stand-in for XPopup (com.lxj:xpopup, not served by any registry): the builder options the app sets.
package com.lxj.xpopup

import android.content.Context
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo

class XPopup {
    class Builder(val context: Context) {
        private val info = PopupInfo()

        fun hasShadowBg(hasShadowBg: Boolean) = apply { info.hasShadowBg = hasShadowBg }
        fun dismissOnBackPressed(dismiss: Boolean) = apply { info.dismissOnBackPressed = dismiss }
        fun dismissOnTouchOutside(dismiss: Boolean) = apply { info.dismissOnTouchOutside = dismiss }
        fun isDestroyOnDismiss(destroy: Boolean) = apply { info.isDestroyOnDismiss = destroy }
        fun moveUpToKeyboard(moveUp: Boolean) = apply { info.moveUpToKeyboard = moveUp }

        fun asCustom(popupView: BasePopupView): BasePopupView {
            popupView.popupInfo = info
            return popupView
        }
    }
}
