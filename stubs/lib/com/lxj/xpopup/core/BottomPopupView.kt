// Stand-in for XPopup's BottomPopupView (com.lxj:xpopup, not served by any registry): popup at the
// bottom edge.
package com.lxj.xpopup.core

import android.content.Context
import android.view.Gravity

/**
 * Cannot be dragged down to dismiss, unlike XPopup's BottomPopupView.
 */
open class BottomPopupView(context: Context) : BasePopupView(context) {
    override val implGravity: Int get() = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
}
