package com.galvolia.jianyoutongregulatory.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.TimeUtils
import com.galvolia.jianyoutongregulatory.R
import com.galvolia.jianyoutongregulatory.base.BaseActivity
import com.galvolia.jianyoutongregulatory.databinding.ActivityAboutUsBinding
import com.galvolia.jianyoutongregulatory.ui.viewmodel.EmptyViewModel

/**
 * Package: com.galvolia.jianyoutongregulatory.ui.activity
 * FileName: AboutUsActivity
 * Description: 关于我们
 */
class AboutUsActivity : BaseActivity<ActivityAboutUsBinding, EmptyViewModel>(),
        View.OnClickListener {

    companion object {
        /**
         * Opens the screen with an explicit intent and no extras, so the page needs no input.
         */
        fun actionStart(activity: Context) {
            activity.startActivity(Intent(activity, AboutUsActivity::class.java))
        }
    }


    private fun setWidgetListener() {
        binding.title.actionBack.setOnClickListener(this)
    }

    override fun viewModelClass(): Class<EmptyViewModel> = EmptyViewModel::class.java

    override fun getLayoutId(): Int {

        return R.layout.activity_about_us
    }

    override fun getPageName(): String = "关于建功保"

    override fun initView(savedInstanceState: Bundle?) {
        binding.title.tvTitleName.text = "关于建功保"
        binding.tvVersionName.text = "安卓版 ${AppUtils.getAppVersionName()}"
        binding.tvCopyright.text =
                String.format(applicationContext.resources.getString(R.string.txt_copyright_year),
                        TimeUtils.millis2String(System.currentTimeMillis(), "yyyy"))
        setWidgetListener()
    }

    override fun onClick(v: View?) {
        // Only the back arrow is registered with this listener in setWidgetListener, so any other
        // id does nothing.
        when (v?.id) {
            R.id.action_back -> finish()
        }
    }
}
