// Stand-in for XPopup's CenterPopupView (com.lxj:xpopup, not served by any registry): centred popup.
package com.lxj.xpopup.core

import android.content.Context

open class CenterPopupView(context: Context) : BasePopupView(context)
