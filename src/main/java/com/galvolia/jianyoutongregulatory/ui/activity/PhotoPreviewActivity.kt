/*
 * Shows one image chosen from a list of strings passed in the start intent, under a title bar
 * whose back button closes the screen. actionStart packs the title, the index and the list into
 * extras, and initView reads them back. The page name is used when no title arrives, and the
 * chosen string is handed to ImageLoaderUtil.
 */
package com.galvolia.jianyoutongregulatory.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.galvolia.appcore.utils.ImageLoaderUtil
import com.galvolia.jianyoutongregulatory.R
import com.galvolia.jianyoutongregulatory.base.BaseActivity
import com.galvolia.jianyoutongregulatory.databinding.ActivityPhotoPreviewBinding
import com.galvolia.jianyoutongregulatory.ui.viewmodel.EmptyViewModel

/**
 * @description:图片预览
 */
class PhotoPreviewActivity : BaseActivity<ActivityPhotoPreviewBinding, EmptyViewModel>(), View.OnClickListener {

    companion object {
        private const val EXTRA_TITLE = "extra_title"
        private const val EXTRA_POSITION = "extra_position"
        private const val EXTRA_LIST = "extra_list"

        fun actionStart(activity: Context, title: String, position: Int, list: ArrayList<String>) {
            val intent = Intent(activity, PhotoPreviewActivity::class.java)
            intent.putExtra(EXTRA_TITLE, title)
            intent.putExtra(EXTRA_POSITION, position)
            intent.putStringArrayListExtra(EXTRA_LIST, list)
            activity.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.title.tvTitleName.text = intent.getStringExtra(EXTRA_TITLE) ?: getPageName()
        binding.title.actionBack.setOnClickListener(this)
        // A missing list becomes empty, and an index outside it (say 3 in a list of two) gives
        // null from getOrNull, so nothing is loaded and the view stays blank. With no extra, the
        // index is 0.
        val list = intent.getStringArrayListExtra(EXTRA_LIST) ?: arrayListOf()
        list.getOrNull(intent.getIntExtra(EXTRA_POSITION, 0))?.let {
            ImageLoaderUtil.loadImg(binding.ivPhoto, it, false)
        }
    }

    override fun getPageName(): String = "图片预览"

    override fun viewModelClass(): Class<EmptyViewModel> = EmptyViewModel::class.java

    override fun getLayoutId(): Int = R.layout.activity_photo_preview

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.action_back -> finish()
        }
    }
}
