/*
 * Login screen that collects a username, password and captcha answer, and enables the login button
 * only when all fields are valid and the agreement box is ticked. A captcha is fetched on start
 * and after each failed login, and its key is kept in mCodeBean so checkLogin can send it with the
 * typed code. On success the returned id and token are saved, the user record is stored, and the
 * app moves to MainActivity. actionStart clears the login state and closes the other screens
 * before this one shows.
 */
package com.galvolia.jianyoutongregulatory.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.widget.addTextChangedListener

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.galvolia.appcore.utils.ImageLoaderUtil
import com.galvolia.appcore.utils.MMKVUtils
import com.galvolia.appcore.utils.ToastUtils
import com.galvolia.jianyoutongregulatory.R
import com.galvolia.jianyoutongregulatory.app.Constants
import com.galvolia.jianyoutongregulatory.base.BaseActivity
import com.galvolia.jianyoutongregulatory.bean.SmsCodeBean
import com.galvolia.jianyoutongregulatory.dao.AccountDao
import com.galvolia.jianyoutongregulatory.databinding.ActivityLoginBinding
import com.galvolia.jianyoutongregulatory.ui.viewmodel.LoginViewModel
import com.galvolia.jianyoutongregulatory.utils.FunctionUtil
import com.galvolia.jianyoutongregulatory.utils.FunctionUtil.setUserDao

/**
 * @description:登录页面
 */

class LoginActivity : BaseActivity<ActivityLoginBinding, LoginViewModel>(), View.OnClickListener {

    /**
     * Latest captcha from the view model; it is null until the first fetch returns, and while it
     * is null checkLogin requests a captcha instead of logging in.
     */
    private var mCodeBean: SmsCodeBean? = null

    companion object {
        private const val EXTRA_MSG = "EXTRA_MSG"

        /**
         * 跳转
         */
        fun actionStart(context: Activity, msg: String = "") {
            //退出登录
            MMKVUtils.exitLogin()
            val intent = Intent(context, LoginActivity::class.java)
            intent.putExtra(EXTRA_MSG, msg)
            context.startActivity(intent)
            //将其他界面全部销毁
            ActivityUtils.getActivityList().forEach {
                // Only LoginActivity instances are kept, so every other screen in the activity
                // list is finished and back navigation cannot return to them.
                if (it !is LoginActivity) {
                    it.finish()
                }
            }
        }
    }

    /**
     * Reads the trimmed form values and sends them with the captcha key, with role always "0"; if
     * no captcha has arrived yet, it fetches one and sends nothing.
     */
    private fun checkLogin() {
        mCodeBean?.let {
            val account = binding.etUsername.text.toString().trim()
            val password = binding.etPassword.text.toString().trim()
            val code = binding.etCode.text.toString().trim()
            val params = hashMapOf<String, Any>()
            params["username"] = account
            params["password"] = password
            params["role"] = "0"
            // A captcha without a key sends an empty string.
            params["key"] = it.key ?: ""
            params["code"] = code
            KeyboardUtils.hideSoftInput(this@LoginActivity)
            mViewModel.loginByPassword(params, {
                // Saving the login state and navigating are posted to the UI thread because they
                // touch views and start activities.
                runOnUiThread {
                    //成功登录,保存用户信息
                    MMKVUtils.userId = it?.id ?: ""
                    // A null login result stores an empty id and token and skips saving the user
                    // record.
                    MMKVUtils.userToken = it?.token ?: ""
                    it?.let { login ->
                        login.setUserDao()
                    }
                    // MainActivity.actionStart finishes every screen that is not a MainActivity,
                    // this one included; the finish() below does the same for this screen.
                    MainActivity.actionStart(this@LoginActivity)
                    //准备保存账号密码
                    saveAccount(
                        account,
                        password
                    )
                    finish()
                }
            }) {
                //错误后刷新验证码
                getSmsCodeImg()
                // The captcha was refreshed just above, so the user retries with a new image and
                // key after reading the error.
                ToastUtils.showCenterToast(it.message)
            }
        } ?: let {
            initData()
        }
    }

    /**
     * 获取图形验证码
     */
    private fun getSmsCodeImg() {
        // A null result keeps the previous captcha; otherwise the stored key and the shown image
        // are replaced together, so they stay matched.
        mViewModel.getSmsCodeImg {
            it?.let {
                mCodeBean = it
                ImageLoaderUtil.loadImg(binding.actionGetCode, it.image)
            }
        }
    }

    private fun initData() {
        getSmsCodeImg()
    }

    /**
     * 根据保存的账号信息填入登录账号
     */
    internal fun setCurrentAccount(accountDao: AccountDao) {
        //快速登录
        binding.etUsername.setText(accountDao.account)
        binding.etPassword.setText(accountDao.password)
        // Ticking the agreement box also fires its change listener, which runs the login-button
        // check again.
        binding.actionCheckAgree.isChecked = true
    }

    /**
     * 设置登录按钮显示状态
     */
    private fun setLoginEnable() {
        val account = binding.etUsername.text.toString().trim()
        val pwd = binding.etPassword.text.toString().trim()
        val code = binding.etCode.text.toString().trim()
        val nickNameFlag = account.isNotEmpty()
        // The password must have 6 to 18 characters after trimming, e.g. "abc12" (5) leaves the
        // button disabled and "abc123" (6) passes.
        val pwdFlag = pwd.length in 6..18
        val codeFlag = code.isNotEmpty()
        val agreeFlag = binding.actionCheckAgree.isChecked

        //填写验证码并同意协议之后
        binding.actionLoginPwd.isEnabled =
            nickNameFlag && pwdFlag && codeFlag && agreeFlag
    }

    /**
     * 初始化常用的监听
     */
    private fun setWidgetListener() {
        // Each field and the checkbox run the same check on every change, so the button follows
        // the current inputs, including text set by code.
        binding.etUsername.addTextChangedListener {
            setLoginEnable()
        }
        binding.etPassword.addTextChangedListener {
            setLoginEnable()
        }
        binding.etCode.addTextChangedListener {
            setLoginEnable()
        }
        binding.actionCheckAgree.setOnCheckedChangeListener { _, _ ->
            setLoginEnable()
        }
        binding.actionSelectAccount.setOnClickListener(this)
        FunctionUtil.setGone(binding.actionSelectAccount, true)
        binding.actionGetCode.setOnClickListener(this)
        binding.actionGotoSetPwd.setOnClickListener(this)
        binding.actionGotoSetService.setOnClickListener(this)
        binding.actionLoginPwd.setOnClickListener(this)
        binding.actionCheckAgree2.setOnClickListener(this)
        binding.actionLoginUserRule.setOnClickListener(this)
        binding.actionLoginPrivacyRule.setOnClickListener(this)
        //隐藏服务设置
        FunctionUtil.setGone(binding.actionGotoSetService, true)
    }


    override fun initView(savedInstanceState: Bundle?) {
        binding.title.tvTitleName.text = "登录"
        FunctionUtil.setGone(binding.title.actionBack, true)
        setWidgetListener()
        initData()
    }

    override fun viewModelClass() = LoginViewModel::class.java

    override fun getLayoutId() = R.layout.activity_login

    override fun getPageName() = "登录"

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.action_select_account -> {
                selectAccount()
            }
            R.id.action_get_code -> {
                // Only the captcha refresh is throttled; a rejected tap shows a warning and
                // fetches nothing.
                if (FunctionUtil.isFastClick()) {
                    ToastUtils.showCenterToast("点击频繁，请勿重复操作")
                    return
                }
                getSmsCodeImg()
            }
            R.id.action_goto_set_pwd -> {
                //找回密码
                SetPasswordActivity.actionStart(this)
            }
            R.id.action_goto_set_service -> {
                SetServiceActivity.actionStart(this)
            }
            R.id.action_login_pwd -> {
                checkLogin()
            }
            R.id.action_check_agree2 -> {
                //切换同意协议状态
                binding.actionCheckAgree.isChecked = !binding.actionCheckAgree.isChecked
            }
            R.id.action_login_user_rule -> {
                //用户协议
                WebViewActivity.actionStart(this, Constants.URL_USER_AGREEMENT)
            }
            R.id.action_login_privacy_rule -> {
                //隐私政策
                WebViewActivity.actionStart(this, Constants.URL_PRIVACY_POLICY)
            }
        }
    }

    private fun saveAccount(account: String, password: String) {

    }

    private fun selectAccount() {

    }
}
