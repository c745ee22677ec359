/*
 * Binds ProjectInspectionBean items into item_project_inspection rows of a list with load-more
 * paging. Each item's investigateStatus code sets the status label and its colour.
 */
package com.galvolia.jianyoutongregulatory.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.galvolia.jianyoutongregulatory.R
import com.galvolia.jianyoutongregulatory.bean.ProjectInspectionBean
import com.galvolia.jianyoutongregulatory.databinding.ItemProjectInspectionBinding

class InspectionProjectAdapter : BaseQuickAdapter<ProjectInspectionBean, BaseDataBindingHolder<ItemProjectInspectionBinding>>(R.layout.item_project_inspection),LoadMoreModule{
    override fun convert(holder: BaseDataBindingHolder<ItemProjectInspectionBinding>, item: ProjectInspectionBean) {
        holder.dataBinding?.let {
            it.data = item
            it.executePendingBindings()
            // "0" shows no label in dark text, and "1" shows inspected in green. Any other value
            // shows in progress in red. Both when blocks must keep the same codes.
            it.tvAuthStatus.text = when(item.investigateStatus){
                "0"->{"" }
                "1"->{ "已迎检" }
                else -> { "迎检中" }
            }
            it.tvAuthStatus.setTextColor(
                when(item.investigateStatus){
                    "0"->{
                        context.resources.getColor(R.color.black_333)
                    }
                    "1"->{
                        context.resources.getColor(R.color.green_4F)
                    }
                    else -> {
                        context.resources.getColor(R.color.red_F33)
                    }
                }
            )
        }
    }
}
