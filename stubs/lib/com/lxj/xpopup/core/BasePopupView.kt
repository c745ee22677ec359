// Stand-in for XPopup's BasePopupView (com.lxj:xpopup, not served by any registry): a full-window
// FrameLayout shown in its own Dialog, holding the impl layout inflated once on the first show.
package com.lxj.xpopup.core

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout

abstract class BasePopupView(context: Context) : FrameLayout(context) {
    var popupInfo: PopupInfo? = null
    lateinit var popupImplView: View
        private set
    var isShow = false
        private set
    private var dialog: Dialog? = null
    private var created = false
    private var alive = false

    protected open val implGravity: Int get() = Gravity.CENTER

    protected open fun getImplLayoutId(): Int = 0
    protected open fun onCreate() {}
    protected open fun onShow() {}
    protected open fun onDismiss() {}
    protected open fun onDestroy() {}

    open fun show(): BasePopupView {
        if (isShow) return this
        val info = popupInfo ?: PopupInfo().also { popupInfo = it }
        if (!created) {
            popupImplView = LayoutInflater.from(context).inflate(getImplLayoutId(), this, false)
            (popupImplView.layoutParams as LayoutParams).gravity = implGravity
            addView(popupImplView)
        }
        setBackgroundColor(if (info.hasShadowBg) 0x7F000000 else Color.TRANSPARENT)
        val d = dialog ?: Dialog(context, android.R.style.Theme_Translucent_NoTitleBar).also {
            it.setContentView(this, ViewGroup.LayoutParams(-1, -1))
            it.setCanceledOnTouchOutside(false)
            it.setOnCancelListener { dismiss() }
            dialog = it
        }
        d.window?.setSoftInputMode(
            if (info.moveUpToKeyboard) WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            else WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
        )
        d.setCancelable(info.dismissOnBackPressed)
        isShow = true
        alive = true
        d.show()
        if (!created) {
            created = true
            onCreate()
        }
        // onCreate and onShow run synchronously inside show here, whereas XPopup calls onShow only
        // after its show animation ends.
        onShow()
        return this
    }

    open fun dismiss() {
        if (!isShow) return
        isShow = false
        dialog?.dismiss()
        // onDismiss runs at once here, whereas XPopup runs it after the dismiss animation.
        onDismiss()
        if (popupInfo?.isDestroyOnDismiss == true) destroy()
    }

    fun toggle() {
        if (isShow) dismiss() else show()
    }

    open fun destroy() {
        isShow = false
        dialog?.dismiss()
        (parent as? ViewGroup)?.removeView(this)
        dialog = null
        if (alive) {
            alive = false
            onDestroy()
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP && popupInfo?.dismissOnTouchOutside == true) {
            val r = Rect().also { popupImplView.getHitRect(it) }
            if (!r.contains(event.x.toInt(), event.y.toInt())) dismiss()
        }
        return true
    }
}
