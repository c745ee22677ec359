/*
 * Binds ProjectCertifiedBean items into item_project_certified rows of a list that supports
 * load-more paging. Each item's authStatus code becomes a status label and a matching text colour.
 */
package com.galvolia.jianyoutongregulatory.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.galvolia.jianyoutongregulatory.R
import com.galvolia.jianyoutongregulatory.bean.ProjectCertifiedBean
import com.galvolia.jianyoutongregulatory.databinding.ItemProjectCertifiedBinding

class CertifiedProjectAdapter : BaseQuickAdapter<ProjectCertifiedBean, BaseDataBindingHolder<ItemProjectCertifiedBinding>>(R.layout.item_project_certified),LoadMoreModule{
    override fun convert(holder: BaseDataBindingHolder<ItemProjectCertifiedBinding>, item: ProjectCertifiedBean) {
        holder.dataBinding?.let {
            it.data = item
            // Flushes the binding now, so the row shows this item's data before it is drawn
            // instead of a recycled holder's old values.
            it.executePendingBindings()
            // "0" is not submitted (grey), "2" passed (green) and "3" failed (red). Any other
            // value shows pending in dark text. Both when blocks must keep the same codes.
            it.tvAuthStatus.text = when(item.authStatus){
                "0"->{"未提交"}
                "2"->{"通过"}
                "3"->{"不通过"}
                else -> {"待认证"}
            }
            it.tvAuthStatus.setTextColor(
                context.resources.getColor(
                when(item.authStatus){
                    "0"->{ R.color.black_999 }
                    "2"->{ R.color.green_4F }
                    "3"->{ R.color.red_F33 }
                    else -> { R.color.black_333 }
                }
            ))
        }
    }
}
