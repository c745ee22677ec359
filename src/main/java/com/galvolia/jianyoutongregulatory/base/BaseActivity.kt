/*
 * Base activity that pairs a data-binding layout with an activity-scoped ViewModel and turns the
 * ViewModel's shared UI events into a loading popup and error toasts. onCreate runs in a fixed
 * order: the addFlags hook, layout inflation, optional status-bar setup, ViewModel lookup, event
 * registration, then the subclass hooks initView and initObserver. Subclasses supply the layout
 * id, ViewModel class and page name. Errors whose status or message carries 10010 or 10012 log the
 * user out.
 */
package com.galvolia.jianyoutongregulatory.base

import android.os.Bundle
import android.view.ViewTreeObserver
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

import com.blankj.utilcode.util.GsonUtils
import com.gyf.immersionbar.ImmersionBar
import com.galvolia.appcore.net.BaseResultBean
import com.galvolia.appcore.utils.ToastUtils
import com.galvolia.jianyoutongregulatory.ui.popup.LoadingPopup
import com.galvolia.jianyoutongregulatory.ui.popup.getLoadingPopup
import com.galvolia.jianyoutongregulatory.utils.FunctionUtil
import com.lxj.xpopup.core.BasePopupView

import rxhttp.wrapper.exception.HttpStatusCodeException

abstract class BaseActivity<DB : ViewDataBinding, VM : BaseViewModel> : AppCompatActivity(),
    ViewTreeObserver.OnGlobalLayoutListener {
    protected lateinit var binding: DB
    protected lateinit var mViewModel: VM
    lateinit var mImmersionBar: ImmersionBar
    private var mLoadingPopup: BasePopupView? = null


    protected abstract fun getPageName(): String

    /**
     * 初始化ViewModel
     */
    private fun initViewModel() {
        // Scoped to this activity, so the same instance survives configuration changes; must run
        // before registerDefUIChange, which reads its defUI.
        mViewModel = ViewModelProvider(this).get(viewModelClass())
    }

    private fun registerDefUIChange() {
        val defUI = mViewModel.defUI
        // Any exception thrown while attaching the observers is swallowed, so onCreate carries on
        // but later events may go unobserved.
        runCatching {
            defUI.showDialog.observe(this) { title: String? ->
                showLoading()
            }
            defUI.dismissDialog.observe(this) { aVoid: Any? ->
                hideLoading()
            }
            defUI.handErrorEvent.observe(this) {
                // For HTTP status failures the response body is parsed as a BaseResultBean to read
                // its status and text.
                if (it is HttpStatusCodeException) {
                    // A body that is not JSON (or is empty) gives no result; its HTTP message is shown.
                    val result = runCatching { GsonUtils.fromJson<BaseResultBean>(
                        it.result,
                        BaseResultBean::class.java
                    ) }.getOrNull()
                    // Status 10010 or 10012 toasts and logs out; any other status shows the body's
                    // cn, falling back to the exception message, e.g. a body without cn yields the
                    // HTTP message.
                    when (result?.status) {
                        10010, 10012 -> {
                            ToastUtils.showCenterToast("登录失效，请重新登录")
                            FunctionUtil.logout(this)
                        }
                        else -> {
                            ToastUtils.showCenterToast(result?.cn ?: it.message)
                        }
                    }

                } else if (it is Throwable) {
                    it.let {
                        if (it.message?.let { it.contains("10010") } == true  || it.message?.let { it.contains("10012") } == true) {
                            ToastUtils.showCenterToast("登录失效，请重新登录")
                            FunctionUtil.logout(this)
                        }
                        else if (it.message?.contains("http://") == true || it.message?.contains("192.168") == true) {
                            ToastUtils.showCenterToast("连接失败，请稍后再试")
                        }
                        else {
                            ToastUtils.showCenterToast(it.message)
                        }
                    }
                }
            }
        }
    }

    /**
     * 状态栏预处理
     */
    open fun getStatusBarConfig(): ImmersionBar? {
        // Returns the bar built by statusBarConfig; reading it when isStatusBarEnabled() is false
        // throws, because the lateinit field is never assigned.
        return mImmersionBar
    }

    override fun onGlobalLayout() {
    }

    /**
     * 显示加载dialog
     */
    open fun showLoading() {
        // The popup is built on first show and reused; hideLoading before any show does nothing.
        if (mLoadingPopup == null) {
            mLoadingPopup = LoadingPopup(this).getLoadingPopup(this)
        }
        mLoadingPopup?.show()
    }

    /**
     * 隐藏加载dialog
     */
    open fun hideLoading() {
        mLoadingPopup?.dismiss()
    }

    open fun useEventBus(): Boolean {
        return false
    }

    open fun statusBarDarkFont(): Boolean {
        return true
    }

    open fun translateStatus(): Boolean {
        return false
    }

    open fun isStatusBarEnabled(): Boolean {
        return true
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addFlags()
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        if (isStatusBarEnabled()) {
            statusBarConfig().init()
        }
        initViewModel()
        registerDefUIChange()
        initView(savedInstanceState)
        initObserver()


    }

    open fun addFlags() {

    }

    override fun onDestroy() {
        super.onDestroy()

        binding.unbind()
        mLoadingPopup?.destroy()
    }

    /**
     * 状态栏配置
     *
     * @return
     */
    open fun statusBarConfig(): ImmersionBar {
        //在BaseActivity里初始化
        mImmersionBar = ImmersionBar.with(this)
            .statusBarDarkFont(statusBarDarkFont())
            .keyboardEnable(false, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        // Each call adds this activity as a global layout listener on the decor view;
        // onGlobalLayout is empty here, for subclasses to override.
        window.decorView.viewTreeObserver.addOnGlobalLayoutListener(this)
        return mImmersionBar
    }

    /**
     * 初始化根布局
     *
     * @return 布局layout的id
     */
    protected abstract fun getLayoutId(): Int

    /**
     * 初始化data
     */
    protected abstract fun initView(savedInstanceState: Bundle?)

    open fun initObserver(){

    }

    /**
     * @return vm 的类对象
     */
    protected abstract fun viewModelClass(): Class<VM>
}
