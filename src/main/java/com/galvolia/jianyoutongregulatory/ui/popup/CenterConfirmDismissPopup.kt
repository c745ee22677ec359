package com.galvolia.jianyoutongregulatory.ui.popup

import android.content.Context

/**
 *@Description: 两个按钮都是操作（左false，右true）的确认弹窗；点外部或返回键仅关闭、不回调
 */
class CenterConfirmDismissPopup(
    context: Context,
    title: String,
    content: String,
    cancelContent: String,
    confirmContent: String,
    clickCallBack: (Boolean) -> Unit
) : CenterConfirmPopup(context, title, content, cancelContent, confirmContent, clickCallBack)
