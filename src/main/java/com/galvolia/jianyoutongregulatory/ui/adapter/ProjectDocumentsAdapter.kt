/*
 * Binds ProjectDocumentBean items into item_project_file rows, without load-more paging. Each row
 * first gets a folder or file icon from the item type. For image files with a path, the picture
 * replaces that icon.
 */
package com.galvolia.jianyoutongregulatory.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.galvolia.appcore.utils.ImageLoaderUtil
import com.galvolia.jianyoutongregulatory.R
import com.galvolia.jianyoutongregulatory.bean.ProjectDocumentBean
import com.galvolia.jianyoutongregulatory.databinding.ItemProjectFileBinding
import com.galvolia.jianyoutongregulatory.utils.FunctionUtil

class ProjectDocumentsAdapter : BaseQuickAdapter<ProjectDocumentBean, BaseDataBindingHolder<ItemProjectFileBinding>>(R.layout.item_project_file){
    override fun convert(holder: BaseDataBindingHolder<ItemProjectFileBinding>, item: ProjectDocumentBean) {
        holder.dataBinding?.let {
            it.data = item
            it.executePendingBindings()
            // Type "0" gets the folder icon, and any other value gets the file icon.
            it.ivFile.setImageResource(
                when(item.type){
                    "0"->{
                        R.mipmap.icon_folder
                    }
                    else->{
                        R.mipmap.icon_file
                    }
                }
            )
            // The icon set above stays when the path is null or empty or fileType is not an image.
            // Otherwise ImageLoaderUtil loads the picture into the same view.
            if (!item.path.isNullOrEmpty() && FunctionUtil.isImageFile(item.fileType)){
                ImageLoaderUtil.loadImg(it.ivFile,item.path)
            }
        }
    }

}
