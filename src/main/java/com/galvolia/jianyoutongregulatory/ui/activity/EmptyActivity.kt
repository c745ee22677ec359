/*
 * Placeholder screen that sets its title and shows a centred toast with the id passed to
 * actionStart. The id travels as a string extra under EXTRA_ID, which getIntentData reads back
 * during initView. Tapping the back button closes the screen.
 */
package com.galvolia.jianyoutongregulatory.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.galvolia.appcore.utils.ToastUtils
import com.galvolia.jianyoutongregulatory.R
import com.galvolia.jianyoutongregulatory.base.BaseActivity
import com.galvolia.jianyoutongregulatory.databinding.ActivityEmptyBinding
import com.galvolia.jianyoutongregulatory.ui.viewmodel.EmptyViewModel

class EmptyActivity : BaseActivity<ActivityEmptyBinding, EmptyViewModel>(), View.OnClickListener {

    override fun getLayoutId(): Int = R.layout.activity_empty

    override fun getPageName(): String = "空页面"

    override fun viewModelClass(): Class<EmptyViewModel> = EmptyViewModel::class.java

    override fun initView(savedInstanceState: Bundle?) {
        binding?.title?.tvTitleName?.text = "空页面"
        setWidgetListener()
        getIntentData()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.action_back -> finish()
            else -> {}
        }
    }

    private fun getIntentData() {
        intent?.run {
            // If the extra is absent, getStringExtra gives null, and the string template prints it
            // as "null" in the toast.
            val id = getStringExtra(EXTRA_ID)
            ToastUtils.showCenterToast("当前ID为：$id")
        }
    }

    /**
     * 设置控件点击
     */
    private fun setWidgetListener() {
        binding?.title?.actionBack?.setOnClickListener(this)
    }

    companion object {

        /**
         * Key written by actionStart and read by getIntentData, so both must use this same
         * constant.
         */
        private const val EXTRA_ID = "extra_id"

        fun actionStart(activity: Context, id: String) {
            val intent = Intent(activity, EmptyActivity::class.java)
            intent.putExtra(EXTRA_ID, id)
            activity.startActivity(intent)
        }
    }
}
