/*
 * Resets a password through an emailed code: the user asks for a code for an email, then submits
 * the email, the code and a new password typed twice. Both requests go through LoginViewModel, and
 * its success callbacks drive the screen. A sent code disables the send button for a 60-second
 * countdown, and a changed password closes the screen. The countdown's Disposable is kept so that
 * onDestroy can stop its ticks from touching the views afterwards.
 */
package com.galvolia.jianyoutongregulatory.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.galvolia.appcore.utils.ToastUtils
import com.galvolia.jianyoutongregulatory.R
import com.galvolia.jianyoutongregulatory.base.BaseActivity
import com.galvolia.jianyoutongregulatory.databinding.ActivitySetPasswordBinding
import com.galvolia.jianyoutongregulatory.ui.viewmodel.LoginViewModel
import com.galvolia.jianyoutongregulatory.utils.FunctionUtil

import io.reactivex.rxjava3.disposables.Disposable

/**
 * @description:找回/重置密码（邮箱验证码）
 */
class SetPasswordActivity : BaseActivity<ActivitySetPasswordBinding, LoginViewModel>(), View.OnClickListener {

    companion object {
        private const val EXTRA_TITLE = "extra_title"

        fun actionStart(activity: Context, title: String = "找回密码") {
            val intent = Intent(activity, SetPasswordActivity::class.java)
            intent.putExtra(EXTRA_TITLE, title)
            activity.startActivity(intent)
        }
    }

    /**
     * Holds only the latest countdown and stays null until a code has been sent.
     */
    private var mCountDown: Disposable? = null

    override fun initView(savedInstanceState: Bundle?) {
        binding.title.tvTitleName.text = intent.getStringExtra(EXTRA_TITLE) ?: getPageName()
        setWidgetListener()
    }

    private fun setWidgetListener() {
        binding.title.actionBack.setOnClickListener(this)
        binding.actionSendCode.setOnClickListener(this)
        binding.actionCommit.setOnClickListener(this)
    }

    /**
     * Nothing changes on screen until the view model reports success. The button is then disabled,
     * so a second countdown can't be started while one runs.
     */
    private fun getCode() {
        val email = binding.etEmail.text.toString().trim()
        if (email.isEmpty()) {
            ToastUtils.showCenterToast("请输入邮箱")
            return
        }
        val params = hashMapOf<String, Any>()
        params["email"] = email
        mViewModel.getSmsCode(params) {
            ToastUtils.showCenterToast("验证码已发送至邮箱")
            binding.actionSendCode.isEnabled = false
            // The first callback writes the remaining seconds into the button text; the second
            // restores the label and re-enables the button.
            mCountDown = FunctionUtil.countDown(60, true, { left ->
                binding.actionSendCode.text = "${left}s后重新获取"
            }, {
                binding.actionSendCode.text = "重新获取"
                binding.actionSendCode.isEnabled = true
            })
        }
    }

    /**
     * The checks run in order and only the first failure is shown. Fields are trimmed, so " abc "
     * and "abc" count as matching passwords. The confirmation is compared but not sent.
     */
    private fun submit() {
        val email = binding.etEmail.text.toString().trim()
        val code = binding.etCode.text.toString().trim()
        val password = binding.etPassword.text.toString().trim()
        val passwordAgain = binding.etConfirmPassword.text.toString().trim()
        when {
            email.isEmpty() -> ToastUtils.showCenterToast("请输入邮箱")
            code.isEmpty() -> ToastUtils.showCenterToast("请输入验证码")
            password.isEmpty() -> ToastUtils.showCenterToast("请输入新密码")
            passwordAgain.isEmpty() -> ToastUtils.showCenterToast("请再次输入新密码")
            password != passwordAgain -> ToastUtils.showCenterToast("两次输入的密码不一致")
            else -> {
                val params = hashMapOf<String, Any>()
                params["email"] = email
                params["code"] = code
                params["password"] = password
                mViewModel.updatePassword(params) {
                    ToastUtils.showCenterToast("密码修改成功")
                    finish()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mCountDown?.dispose()
    }

    override fun getPageName(): String = "找回密码"

    override fun viewModelClass(): Class<LoginViewModel> = LoginViewModel::class.java

    override fun getLayoutId(): Int = R.layout.activity_set_password

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.action_back -> finish()
            R.id.action_send_code -> getCode()
            R.id.action_commit -> submit()
        }
    }
}
