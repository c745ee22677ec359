// Stand-in for XPopup's PopupInfo (com.lxj:xpopup, not served by any registry): one popup's options.
package com.lxj.xpopup.core

class PopupInfo {
    var hasShadowBg = true
    var dismissOnBackPressed = true
    var dismissOnTouchOutside = true
    var isDestroyOnDismiss = false
    var moveUpToKeyboard = true
}
