/*
 * Provides a generic fragment base that inflates a data-binding layout, obtains a ViewModel from
 * one of three scopes, and turns the ViewModel's defUI events into a loading popup and toasts.
 * onCreateView runs the hooks in a fixed order: inflate, create ViewModel, initView, register
 * defUI observers, initData, initObserver. The loading popup is created on first use, shared by
 * showLoading and hideLoading, and destroyed in onDestroy after the binding is unbound. Lazy
 * loading comes from BaseLazyFragment, and lazyLoad here is an empty default.
 */
package com.galvolia.jianyoutongregulatory.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.GsonUtils
import com.galvolia.appcore.net.BaseResultBean
import com.galvolia.appcore.utils.ToastUtils
import com.galvolia.jianyoutongregulatory.ui.popup.LoadingPopup
import com.galvolia.jianyoutongregulatory.ui.popup.getLoadingPopup
import com.galvolia.jianyoutongregulatory.utils.FunctionUtil
import com.lxj.xpopup.core.BasePopupView
import rxhttp.wrapper.exception.HttpStatusCodeException

abstract class BaseFragment<DB : ViewDataBinding, VM : BaseViewModel> : BaseLazyFragment() {
    protected lateinit var binding: DB
    /**
     * Assigned in onAttach, so it is available before onCreateView and to every hook and error
     * handler below.
     */
    open lateinit var mActivity: Activity
    protected lateinit var mViewModel: VM

    private var mLoadingPopup: BasePopupView? = null

    abstract fun getLayoutId(): Int

    abstract fun viewModelClass(): Class<VM>

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun getPageName(): String


    open fun initData() {
    }

    open fun initObserver() {}

    /**
     * Empty default; subclasses override it to load data once, on the first resume.
     */
    override fun lazyLoad() {}

    /**
     * The popup is built on the first call and reused; later calls only show it again.
     */
    open fun showLoading() {
        if (mLoadingPopup == null) {
            mLoadingPopup = LoadingPopup(mActivity).getLoadingPopup(mActivity)
        }
        mLoadingPopup?.show()
    }

    open fun hideLoading() {
        mLoadingPopup?.dismiss()
    }

    /**
     * 是否使用共享的ViewModel，默认不共享
     * 子类如有使用，重写该函数
     */
    open fun isShareVM(): Boolean {
        return false
    }

    /**
     * 是否使用共享的ViewModel，默认不共享
     * 子类如有使用，重写该函数
     */
    open fun isShareFragmentVM(): Boolean {
        return false
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Set here rather than in onCreateView so the popup and logout calls always have an
        // Activity once the fragment is attached.
        mActivity = requireActivity()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // LiveData bound in the layout then follows the view's lifecycle, not the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        // Must come before initView and registerDefUIChange, because both read the lateinit
        // mViewModel.
        initViewModel()
        initView(savedInstanceState)
        registerDefUIChange()
        initData()
        initObserver()
        return binding.root
    }

    private fun initViewModel() {
        // isShareVM is checked first, so if both flags are true the Activity scope wins and the
        // parent fragment is never asked.
        if (isShareVM()) {
            mViewModel = ViewModelProvider(requireActivity()).get(viewModelClass())
        } else if (isShareFragmentVM()) {
            // requireParentFragment throws when this fragment is not nested in another, so this
            // branch needs a parent fragment.
            mViewModel = ViewModelProvider(requireParentFragment()).get(viewModelClass())
        } else {
            mViewModel = ViewModelProvider(this).get(viewModelClass())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.unbind()
        if (mLoadingPopup != null) {
            mLoadingPopup!!.destroy()
        }
    }

    private fun registerDefUIChange() {
        // Registration runs inside runCatching, so an exception raised while observing does not
        // propagate out of onCreateView.
        mViewModel.defUI.runCatching {
            showDialog.observe(viewLifecycleOwner) { showLoading() }
            dismissDialog.observe(viewLifecycleOwner) { hideLoading() }
            // HTTP status errors are judged by their parsed body, and other throwables only by
            // their message text.
            handErrorEvent.observe(viewLifecycleOwner) {
                if (it is HttpStatusCodeException) {
                    // A body that is not JSON (or is empty) gives no result; its HTTP message is shown.
                    val resultBean = runCatching { GsonUtils.fromJson(it.result, BaseResultBean::class.java) }.getOrNull()
                    // Status 10010 or 10012 shows the re-login toast and logs out; any other
                    // parsed status shows the bean's cn, falling back to the exception message
                    // when cn is null.
                    if (resultBean?.status == 10010 || resultBean?.status == 10012) {
                        ToastUtils.showCenterToast("登录失效，请重新登录")
                        FunctionUtil.logout(mActivity)
                    } else {
                        ToastUtils.showCenterToast(resultBean?.cn ?: it.message)
                    }
                } else if (it is Throwable) {
                    if ((it.message ?: "").contains("10010") || (it.message
                            ?: "").contains("10012")) {
                        ToastUtils.showCenterToast("登录失效，请重新登录")
                        FunctionUtil.logout(mActivity)
                    } else if ((it.message ?: "").contains("http://") || (it.message ?: "").contains(
                            "192.168")) {
                        ToastUtils.showCenterToast("连接失败，请稍后再试")
                    } else {
                        ToastUtils.showCenterToast(it.message)
                    }
                }
            }
        }
    }
}
