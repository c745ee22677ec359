/*
 * Settings screen that sends every row's click to one onClick dispatcher and asks SettingViewModel
 * for the latest release at two points: silently on open, to relabel the version row, and on tap,
 * to show an update dialog or a toast. Both checks compare codes from
 * FunctionUtil.getAppVersionCode, one for the server version string and one for the installed
 * version name. The server side counts as 0 when its version is absent. Logout asks the view model
 * to sign out and then runs the local logout whether that call succeeds or fails.
 */
package com.galvolia.jianyoutongregulatory.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.blankj.utilcode.util.AppUtils
import com.galvolia.appcore.utils.ToastUtils
import com.galvolia.jianyoutongregulatory.R
import com.galvolia.jianyoutongregulatory.app.Constants
import com.galvolia.jianyoutongregulatory.base.BaseActivity
import com.galvolia.jianyoutongregulatory.bean.VersionBean
import com.galvolia.jianyoutongregulatory.databinding.ActivitySettingBinding
import com.galvolia.jianyoutongregulatory.ui.popup.UpdateAppDialog
import com.galvolia.jianyoutongregulatory.ui.viewmodel.SettingViewModel
import com.galvolia.jianyoutongregulatory.utils.FunctionUtil

class SettingActivity : BaseActivity<ActivitySettingBinding, SettingViewModel>(), View.OnClickListener {
    companion object {
        /**
         * Opens the settings screen from any Context without extras.
         */
        fun actionStart(activity: Context) {
            activity.startActivity(Intent(activity, SettingActivity::class.java))
        }
    }

    override fun viewModelClass(): Class<SettingViewModel> {
        return SettingViewModel::class.java
    }

    override fun getLayoutId() = R.layout.activity_setting

    override fun getPageName(): String {
        return "设置"
    }

    private fun initData() {
        // Runs from initView after setWidgetListener has written the plain version label, so a
        // null result leaves that default in place. The comparison is strict: codes 12 versus 11
        // switch the row to the red new-version notice, while 11 versus 11 keeps the grey
        // installed-version text.
        mViewModel.updateApp { updateInfo: VersionBean? ->
            if (updateInfo != null) {
                val latestVersionCode = updateInfo.version?.let { FunctionUtil.getAppVersionCode(it) } ?: 0
                val currentVersionCode = FunctionUtil.getAppVersionCode(AppUtils.getAppVersionName())
                if (latestVersionCode > currentVersionCode) {
                    binding.tvVersionName.text = "有新版可更新"
                    binding.tvVersionName.setTextColor(FunctionUtil.getColor(R.color.red_theme))
                } else {
                    binding.tvVersionName.text = "版本 ${AppUtils.getAppVersionName()}"
                    binding.tvVersionName.setTextColor(FunctionUtil.getColor(R.color.black_666))
                }
            }
        }
    }

    /**
     * Writes the default version label before any network result arrives and routes every row to
     * onClick through this activity. The service-settings row is passed to FunctionUtil.setGone
     * with true, while its click branch stays wired.
     */
    private fun setWidgetListener() {
        binding.tvVersionName.text = "版本 ${AppUtils.getAppVersionName()}"
        binding.title.actionBack.setOnClickListener(this)
        binding.actionGotoSetPwd.setOnClickListener(this)
        binding.actionGotoDestroyUser.setOnClickListener(this)
        binding.actionGotoUserRule.setOnClickListener(this)
        binding.actionGotoPrivacyRule.setOnClickListener(this)
        binding.actionUpdateApp.setOnClickListener(this)
        binding.actionGotoSetService.setOnClickListener(this)
        binding.actionGotoAboutUs.setOnClickListener(this)
        binding.actionLogout.setOnClickListener(this)
        FunctionUtil.setGone(binding.actionGotoSetService, true)
    }

    /**
     * Uses the same comparison as initData, but on a user tap. A newer server code opens
     * UpdateAppDialog with the VersionBean and an empty result callback. An equal or lower code
     * shows a centered toast, and a null result shows nothing.
     */
    private fun updateAppCheck() {
        mViewModel.updateApp { updateInfo: VersionBean? ->
            if (updateInfo != null) {
                val latestVersionCode = updateInfo.version?.let { FunctionUtil.getAppVersionCode(it) } ?: 0
                val currentVersionCode = FunctionUtil.getAppVersionCode(AppUtils.getAppVersionName())
                if (latestVersionCode > currentVersionCode) {
                    UpdateAppDialog.show(supportFragmentManager, updateInfo, this) { _, _ -> }
                } else {
                    ToastUtils.showCenterToast("当前已经是最新版本(*^▽^*)")
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.title.tvTitleName.text = "设置"
        setWidgetListener()
        initData()
    }

    override fun onClick(v: View?) {
        // Dispatches on the clicked view's id, so a null view matches no branch and does nothing.
        when (v?.id) {
            R.id.action_back -> {
                finish()
            }

            R.id.action_goto_set_pwd -> {
                SetPasswordActivity.actionStart(this, "重置密码")
            }

            R.id.action_goto_destroy_user -> {
            }

            R.id.action_goto_user_rule -> {
                WebViewActivity.actionStart(this, Constants.URL_USER_AGREEMENT)
            }

            R.id.action_goto_privacy_rule -> {
                WebViewActivity.actionStart(this, Constants.URL_PRIVACY_POLICY)
            }

            R.id.action_update_app -> {
                updateAppCheck()
            }

            R.id.action_goto_set_service -> {
                SetServiceActivity.actionStart(this)
            }

            R.id.action_goto_about_us -> {
                AboutUsActivity.actionStart(this)
            }

            R.id.action_logout -> {
                // The success and error callbacks both run FunctionUtil.logout, so the local
                // logout step happens even when the server request fails.
                mViewModel.logout(callBack =  {
                    FunctionUtil.logout(this)
                }, error = {
                    FunctionUtil.logout(this)
                })
            }
        }
    }
}
