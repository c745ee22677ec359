/*
 * Centred dialog with a title, a message and two buttons; a click on either reports false or true
 * to a callback and then closes the dialog. The texts and callback are fixed at construction and
 * copied into the views in onCreate. The two showPopup extensions decide whether back presses and
 * outside taps may close it. Extensions are chosen by static type, so a CenterConfirmDismissPopup
 * held as a CenterConfirmPopup gets the stricter rules.
 */
package com.galvolia.jianyoutongregulatory.ui.popup

import android.content.Context
import android.view.View
import com.galvolia.jianyoutongregulatory.R
import com.galvolia.jianyoutongregulatory.databinding.LayoutPopupCenterConfirmBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

/**
 *@Description: 确认弹窗，取消回调false，确定回调true
 */
open class CenterConfirmPopup(
    context: Context,
    private val title: String = "提示",
    private val content: String = "",
    private val cancelContent: String = "取消",
    private val confirmContent: String = "确定",
    private val clickCallBack: (Boolean) -> Unit = {}
) : CenterPopupView(context), View.OnClickListener {

    // Only the title and message are given, so the buttons keep their default cancel and confirm
    // labels.
    constructor(context: Context, title: String, message: String, clickCallBack: (Boolean) -> Unit) :
            this(context, title, content = message, clickCallBack = clickCallBack)

    lateinit var binding: LayoutPopupCenterConfirmBinding

    // Dismisses after any click it receives, and reports nothing for an id other than the two
    // buttons.
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.action_cancel -> clickCallBack(false)
            R.id.action_confirm -> clickCallBack(true)
        }
        dismiss()
    }

    override fun onCreate() {
        super.onCreate()
        binding = LayoutPopupCenterConfirmBinding.bind(popupImplView)
        binding.tvTitle.text = title
        binding.tvContent.text = content
        binding.actionCancel.text = cancelContent
        binding.actionConfirm.text = confirmContent
        binding.actionCancel.setOnClickListener(this)
        binding.actionConfirm.setOnClickListener(this)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_popup_center_confirm
    }
}

/**
 * Only the two buttons close it: a choice is always reported.
 */
fun CenterConfirmPopup.showPopup(context: Context) {
    XPopup.Builder(context).dismissOnBackPressed(false).dismissOnTouchOutside(false)
        .isDestroyOnDismiss(true).asCustom(this).show()
}

/**
 * Back presses and outside taps close it without a choice.
 */
fun CenterConfirmDismissPopup.showPopup(context: Context) {
    XPopup.Builder(context).dismissOnBackPressed(true).dismissOnTouchOutside(true)
        .isDestroyOnDismiss(true).asCustom(this).show()
}
