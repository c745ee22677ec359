/*
 * Binds MessageBean items into item_message rows of a list with load-more paging, and shows the
 * new-message marker only on unread items.
 */
package com.galvolia.jianyoutongregulatory.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.galvolia.jianyoutongregulatory.R
import com.galvolia.jianyoutongregulatory.bean.MessageBean
import com.galvolia.jianyoutongregulatory.databinding.ItemMessageBinding

class MessageAdapter : BaseQuickAdapter<MessageBean,BaseDataBindingHolder<ItemMessageBinding>>(R.layout.item_message),LoadMoreModule{
    override fun convert(holder: BaseDataBindingHolder<ItemMessageBinding>, item: MessageBean) {
        holder.dataBinding?.let {
            it.data = item
            it.executePendingBindings()
        }
        // Runs on every bind, so a recycled row never keeps the previous item's marker. isRead
        // true hides iv_new, and false shows it.
        holder.setGone(R.id.iv_new,item.isRead)
    }
}
