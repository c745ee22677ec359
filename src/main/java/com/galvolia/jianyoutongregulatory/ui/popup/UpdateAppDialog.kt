/*
 * Shows a centered app-update dialog for a VersionBean passed in through the fragment arguments.
 * Once storage permissions are granted, it downloads the APK with RxHttp, shows progress on the
 * update button and hands the file to the installer. The static show entry replaces any instance
 * already under the tag and registers the listener that the cancel button's fragment result
 * reaches. The binding is created in onCreateView, used by every later callback, and unbound in
 * onDestroy.
 */
package com.galvolia.jianyoutongregulatory.ui.popup

import android.Manifest
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentResultListener
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.rxLifeScope
import com.blankj.utilcode.util.ScreenUtils
import com.galvolia.appcore.net.Android10DownloadFactory
import com.galvolia.appcore.utils.ToastUtils
import com.galvolia.appcore.utils.UserAgentUtil
import com.galvolia.jianyoutongregulatory.R
import com.galvolia.jianyoutongregulatory.base.BaseApplication
import com.galvolia.jianyoutongregulatory.bean.VersionBean
import com.galvolia.jianyoutongregulatory.databinding.LayoutUpdateAppBinding
import com.galvolia.jianyoutongregulatory.utils.FunctionUtil
import rxhttp.toDownload
import rxhttp.wrapper.param.RxHttp
import android.net.Uri
import android.text.TextUtils
import com.blankj.utilcode.util.UriUtils
import com.blankj.utilcode.util.AppUtils
import java.io.File

class UpdateAppDialog : DialogFragment() {


    companion object {

        private const val TAG = "UpdateAppDialog"

        /**
         * Returns at once if the manager is destroyed, and any exception is printed and swallowed,
         * so callers never see a failure.
         */
        @JvmStatic
        fun show(
            fragmentManager: FragmentManager, versionBean: VersionBean,
            lifecycleOwner: LifecycleOwner, listener: FragmentResultListener
        ) {
            try {
                if (fragmentManager.isDestroyed) {
                    return
                }
                // An existing dialog under TAG is removed with commitAllowingStateLoss, which does
                // not throw after state is saved; because a fresh instance is never added yet, the
                // show branch below always runs.
                var dialog = fragmentManager.findFragmentByTag(TAG) as? UpdateAppDialog
                if (dialog != null) {
                    fragmentManager.beginTransaction().remove(dialog).commitAllowingStateLoss()
                    dialog = null
                }
                if (dialog == null) {
                    dialog = UpdateAppDialog().apply {
                        val args = Bundle()
                        args.putSerializable("version_info", versionBean)
                        arguments = args
                    }
                }

                if (dialog.isAdded) {
                } else {
                    // The key matches the one setFragmentResult uses in the cancel handler, and
                    // the lifecycleOwner scopes how long the listener stays registered.
                    fragmentManager.setFragmentResultListener("dismiss_callback", lifecycleOwner, listener)
                    dialog.show(fragmentManager, TAG)
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * Assigned in onCreateView, so any use before the view is created throws.
     */
    private lateinit var binding: LayoutUpdateAppBinding


    @LayoutRes
    fun getLayoutId(): Int = R.layout.layout_update_app

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LayoutUpdateAppBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.unbind()
    }

    /**
     * Window attributes are set here rather than at creation so they apply to the live dialog
     * window; for example, a 1080 px wide screen gives a width of 810 px.
     */
    override fun onStart() {
        super.onStart()
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.apply {
            val wLayoutParams = attributes
            setBackgroundDrawableResource(android.R.color.transparent)
            wLayoutParams.windowAnimations = R.style.BottomDialogAnimation
            wLayoutParams.gravity = Gravity.CENTER
            wLayoutParams.width = (ScreenUtils.getScreenWidth().times(0.75).toInt())
            wLayoutParams.dimAmount = 0.5f
            wLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            attributes = wLayoutParams
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without a VersionBean in the arguments, no text or click handlers are set, yet the key
        // blocking below still applies.
        val version: VersionBean? = arguments?.getSerializable("version_info") as? VersionBean
        if (version != null) {
            FunctionUtil.setGone(binding.actionCancel, version.force)
            binding.tvUpdateVersion.text =
                String.format("%s版本上线", context?.getString(R.string.app_name) + version.version)
            // Literal backslash-n sequences in the explanation become real line breaks, and a null
            // explanation shows as empty.
            binding.etvUpdateDes.setContent((version.explain ?: "").replace("\\n", "\n"))
            binding.actionUpdate.setOnClickListener {
                // Assumes the dialog's context is a FragmentActivity; the callback's flag decides
                // between starting the download and a toast, and a null url is passed on as an
                // empty string.
                FunctionUtil.requestAppPermissions(
                    context as FragmentActivity,
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                ) {
                    if (it) {
                        checkUpdate(version.url ?: "")
                    } else {
                        ToastUtils.showCenterToast("储存权限未允许")
                    }
                }
            }
            binding.actionCancel.setOnClickListener {
                // The result is sent before dismissing so the host's listener receives it; the
                // download path dismisses without sending one.
                setFragmentResult("dismiss_callback", Bundle())
                dismiss()
            }
        }
        // By returning true here, we are saying that we have consumed this event
        dialog?.setOnKeyListener { dialog, keyCode, event ->
            keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_MENU
        }


    }

    /**
     * The button is disabled first so repeated taps cannot start parallel downloads, and the
     * coroutine runs in rxLifeScope, tied to this fragment's lifecycle.
     */
    private fun checkUpdate(url: String) {
        enableUpdate(false)
        binding.actionUpdate.text = "请稍后等待下载中"
        rxLifeScope.launch({
            //下载文件，并监听下载进度
            val file: Uri = RxHttp.get(url)
                .addHeader("User-Agent", UserAgentUtil.userAgent)
                .toDownload(
                    Android10DownloadFactory(
                        BaseApplication.context,
                        "jianyoutongregulatory.apk"
                    ),
                ) {
                    // Progress callbacks are posted to the UI thread before touching the view; a
                    // progress of 42 shows as 已下载42%, the doubled percent sign printing one
                    // literal sign.
                    requireActivity().runOnUiThread {
                        binding.actionUpdate.text = String.format(
                            "已下载%s%%", it.progress
                        )
                    }
                }
                .await()
            val mApkFile: File = UriUtils.uri2File(file)
            // The button is re-enabled only when the resolved path is empty; otherwise it stays
            // disabled while the installer is launched.
            enableUpdate(TextUtils.isEmpty(mApkFile.absolutePath))
            //文件下载完成
            //安装apk
            if (!TextUtils.isEmpty(mApkFile.absolutePath)) {
                AppUtils.installApp(mApkFile.absolutePath)
            }

            // Reached whether or not an install was started.
            dismiss()
        }, { e ->
            enableUpdate(true)
            binding.actionUpdate.text = "立即更新"
            ToastUtils.showCenterToast("下载失败，请稍后再试")
        })
    }

    /**
     * Sets both enabled and clickable together so the two flags never disagree.
     */
    private fun enableUpdate(enable: Boolean) {
        binding.actionUpdate.apply {
            isEnabled = enable
            isClickable = enable
        }
    }
}
