/*
 * Shows a centred dialog that downloads the file at a given URL as soon as it is created and
 * reports the progress in its content text. The full constructor stores the texts, colour,
 * gravity, URL, file name and button callback. onCreate binds the layout, fills the views from
 * those fields and starts downloadFile, which writes into the same binding. Either button passes a
 * flag to the callback and closes the popup, and showPopup displays it so that only those buttons
 * can close it.
 */
package com.galvolia.jianyoutongregulatory.ui.popup

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.rxLifeScope
import com.blankj.utilcode.util.UriUtils
import com.galvolia.appcore.net.Android10DownloadFactory
import com.galvolia.appcore.utils.UserAgentUtil
import com.galvolia.jianyoutongregulatory.R
import com.galvolia.jianyoutongregulatory.base.BaseApplication
import com.galvolia.jianyoutongregulatory.databinding.LayoutPopupCenterDownloadBinding
import com.galvolia.jianyoutongregulatory.utils.FunctionUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.toDownload
import rxhttp.wrapper.param.RxHttp

/**
 *@Description: 下载弹窗
 */
class CenterDownloadPopup : CenterPopupView, View.OnClickListener {

    lateinit var binding: LayoutPopupCenterDownloadBinding

    private var mCallBack: (Boolean) -> Unit = {}

    @ColorRes
    private var mTitleTextColor: Int = R.color.black_333

    private var mGravity: Int = Gravity.CENTER

    private lateinit var mTitle: String
    private lateinit var mContent: String
    private lateinit var mUrl: String
    private lateinit var mFileName: String
    private lateinit var mCancelContent: String
    private lateinit var mConfirmContent: String

    /**
     * Sets up only the base view. The lateinit text fields stay unassigned, and onCreate reads
     * them, so a popup that is shown needs the full constructor.
     */
    constructor(context: Context) : super(context)

    constructor(
        context: Context,
        title: String = "提示",
        @ColorRes titleTextColor: Int = R.color.black_333,
        content: String = "正在下载中，请稍后",
        url: String = "",
        fileName: String = "",
        gravity: Int = Gravity.CENTER,
        cancelContent: String = "取消",
        confirmContent: String = "确定",
        callBack: (Boolean) -> Unit = {}
    ) : this(context) {

        mCallBack = callBack

        mTitle = title

        mTitleTextColor = titleTextColor

        mContent = content

        mUrl = url

        mFileName = fileName

        mGravity = gravity

        mCancelContent = cancelContent

        mConfirmContent = confirmContent

    }

    private fun downloadFile() {
        // Runs the request in a coroutine from rxLifeScope. It sends the User-Agent from
        // UserAgentUtil and saves the file through Android10DownloadFactory under mFileName, and
        // await suspends until the saved file's Uri is returned.
        rxLifeScope.launch {
            RxHttp.get(mUrl).addHeader("User-Agent", UserAgentUtil.userAgent)
                .toDownload(
                    Android10DownloadFactory(
                        BaseApplication.context,
                        mFileName
                    ), false
                ) {
                    // progress callbacks may arrive off the main thread; each text is shown on it
                    // before the download goes on, so the saved-path text below is always the last.
                    withContext(Dispatchers.Main) {
                    // %% gives a literal percent sign, so a progress of 45 shows 已下载45%，请稍后.......
                    binding.tvContent.text =
                        String.format(
                            "已下载%s%%，请稍后......", it.progress
                    )
                    }
                }.await()
                .apply {
                    // The returned Uri is turned into a File to get its absolute path, and the
                    // content text is replaced only when that path is non-empty.
                    val path = UriUtils.uri2File(this).absolutePath
                    if (!TextUtils.isEmpty(path)) {
                        binding.tvContent.text = "下载完成，已为您保存到文件目录：${path}"
                    }
                }
        }
    }

    override fun onClick(v: View?) {
        // The callback gets false from the cancel button and true from the confirm button. A click
        // from any other view gives no callback but still dismisses the popup.
        when (v?.id) {
            R.id.action_cancel -> {
                mCallBack.invoke(false)
            }

            R.id.action_confirm -> {
                mCallBack.invoke(true)
            }
        }
        dismiss()
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        // The binding is assigned only here, so downloadFile and its progress updates must run
        // after this line.
        binding = LayoutPopupCenterDownloadBinding.bind(popupImplView)
        binding.tvTitle.text = mTitle
        // Passes whether the title is empty to FunctionUtil.setGone.
        FunctionUtil.setGone(binding.tvTitle, mTitle.isEmpty())
        // mTitleTextColor is a colour resource id, and it is resolved to an actual colour value
        // here.
        binding.tvTitle.setTextColor(ContextCompat.getColor(context, mTitleTextColor))
        binding.tvContent.text = mContent
        binding.tvContent.gravity = mGravity
        binding.actionCancel.text = mCancelContent
        binding.actionConfirm.text = mConfirmContent
        binding.actionCancel.setOnClickListener(this)
        binding.actionConfirm.setOnClickListener(this)
        // The download begins as soon as the popup is created, without waiting for either button.
        downloadFile()
    }
    override fun getImplLayoutId(): Int {
        return R.layout.layout_popup_center_download

    }

}

fun CenterDownloadPopup.showPopup(context: Context) {
    // There is no shadow, and neither back press nor outside taps dismiss the popup, so only the
    // two buttons close it. isDestroyOnDismiss(true) destroys the view once it is dismissed.
    XPopup.Builder(context).hasShadowBg(false).dismissOnBackPressed(false).dismissOnTouchOutside(false)
        .isDestroyOnDismiss(true).asCustom(this).show()
}
