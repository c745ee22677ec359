/*
 * Binds ProjectComplaintBean items into item_project_complaint rows of a list with load-more
 * paging. Each item's status code sets the status label and its colour.
 */
package com.galvolia.jianyoutongregulatory.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.galvolia.jianyoutongregulatory.R
import com.galvolia.jianyoutongregulatory.bean.ProjectComplaintBean
import com.galvolia.jianyoutongregulatory.databinding.ItemProjectComplaintBinding

class ComplaintProjectAdapter : BaseQuickAdapter<ProjectComplaintBean, BaseDataBindingHolder<ItemProjectComplaintBinding>>(R.layout.item_project_complaint),LoadMoreModule{
    override fun convert(holder: BaseDataBindingHolder<ItemProjectComplaintBinding>, item: ProjectComplaintBean) {
        holder.dataBinding?.let {
            it.data = item
            it.executePendingBindings()
            // "0" and "1" are the enterprise pending and handled states, both grey. "2" leaves the
            // label blank, and "3" is handled in green. Any other value shows in progress in dark
            // text. Both when blocks must keep the same codes.
            it.tvStatus.text = when(item.status){
                "0"->{ "企业待处理" }
                "1"->{ "企业已处理" }
                "2"->{ "" }
                "3"->{ "已处理" }
                else -> { "处理中" }
            }
            it.tvStatus.setTextColor(
                context.resources.getColor(when(item.status){
                    "0"->{ R.color.black_999 }
                    "1"->{ R.color.black_999 }
                    "2"->{ R.color.black_333 }
                    "3"->{  R.color.green_4F }
                    else -> {  R.color.black_333 }
            }))

        }
    }
}
