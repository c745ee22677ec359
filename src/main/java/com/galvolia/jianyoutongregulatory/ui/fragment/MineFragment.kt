/*
 * Builds the "mine" page: it binds the stored user record and avatar, then routes four clickable
 * entries. initView registers this fragment as the single click listener, and onClick dispatches
 * on the view id. initData reads the user from LitePalUtil.userDao each time it runs.
 */
package com.galvolia.jianyoutongregulatory.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.galvolia.appcore.utils.ImageLoaderUtil
import com.galvolia.appcore.utils.ToastUtils
import com.galvolia.jianyoutongregulatory.R
import com.galvolia.jianyoutongregulatory.app.Constants
import com.galvolia.jianyoutongregulatory.base.BaseFragment
import com.galvolia.jianyoutongregulatory.databinding.FragmentMineBinding
import com.galvolia.jianyoutongregulatory.ui.activity.MessageActivity
import com.galvolia.jianyoutongregulatory.ui.activity.SettingActivity
import com.galvolia.jianyoutongregulatory.ui.activity.WebViewActivity
import com.galvolia.jianyoutongregulatory.ui.viewmodel.EmptyViewModel
import com.galvolia.jianyoutongregulatory.utils.LitePalUtil

/**
 * Suppresses the lint warning raised because onClick switches on R.id values with when.
 */
@SuppressLint("NonConstantResourceId")
class MineFragment :
    BaseFragment<FragmentMineBinding, EmptyViewModel>(),
    View.OnClickListener {


    companion object {
        fun newInstance(): MineFragment {
            return MineFragment()
        }
    }


    private fun setUserInfo() {
        // Read once and used for both the binding and the avatar, so both show the same user
        // record.
        val userDao = LitePalUtil.userDao
        binding.setData(userDao)
        ImageLoaderUtil.loadAvatar(binding.sivAvatar, userDao.head)
    }

    private fun setWidgetListener() {
        binding.actionGotoMessage.setOnClickListener(this)
        binding.actionGotoFeedback.setOnClickListener(this)
        binding.actionGotoHelpCenter.setOnClickListener(this)
        binding.actionGotoSetting.setOnClickListener(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_mine
    }

    override fun viewModelClass(): Class<EmptyViewModel> {
        return EmptyViewModel::class.java
    }

    override fun getPageName(): String {
        return "我的"
    }

    /**
     * Returning false asks the base class for light status-bar text on this page.
     */
    override fun statusBarDarkFont(): Boolean {
        return false
    }

    override fun initData() {
        setUserInfo()
    }

    override fun initView(savedInstanceState: Bundle?) {
        setWidgetListener()
    }

    /**
     * All four entries share this handler. Ids not listed fall through with no action.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.action_goto_message -> {
                MessageActivity.actionStart(mActivity)
            }
            R.id.action_goto_feedback -> {
                // Feedback opens no screen; it only shows a centred toast.
                ToastUtils.showCenterToast("程序员小哥正在快马加鞭的赶来～")
            }
            R.id.action_goto_help_center -> {
                // Help centre opens a fixed URL from Constants in the shared web view screen with
                // a fixed title.
                WebViewActivity.actionStart(
                    mActivity,
                    Constants.URL_HELP_CENTER, "帮助中心"
                )
            }
            R.id.action_goto_setting -> {
                SettingActivity.actionStart(mActivity)
            }
        }
    }
}
