/*
 * Shows a web page in a Tencent X5 WebView under a title bar with back and close buttons. initView
 * runs four steps in order: resolve the URL, install the clients, load the page, then wire the
 * buttons. The URL comes from a deep-link URI or an intent extra. Pages on the app's own hosts get
 * appType and the stored user token appended, and only those pages get the "Android" JavaScript
 * bridge. shouldOverrideUrlLoading, onPageStarted and onPageFinished share the mRedirect and
 * mLoadingFinished flags to track redirects. Back steps through web history first and finishes the
 * activity only when there is none left.
 */
package com.galvolia.jianyoutongregulatory.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.JavascriptInterface
import com.galvolia.appcore.net.APIUrl
import com.galvolia.appcore.utils.MMKVUtils
import com.galvolia.jianyoutongregulatory.R
import com.galvolia.jianyoutongregulatory.app.Constants
import com.galvolia.jianyoutongregulatory.base.BaseActivity
import com.galvolia.jianyoutongregulatory.databinding.ActivityWebViewBinding
import com.galvolia.jianyoutongregulatory.ui.viewmodel.WebViewModel
import com.galvolia.jianyoutongregulatory.utils.FunctionUtil
import com.galvolia.jianyoutongregulatory.utils.FunctionUtil.getWebTitle
import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import kotlin.text.substringAfter

class WebViewActivity : BaseActivity<ActivityWebViewBinding,WebViewModel>(),
    View.OnClickListener {

    //分享及返回操作类型
    enum class Type(var type:Int){
        BACK(0),
        SHARE(1)
    }

    companion object {
        private const val EXTRA_URL = "extra_url"
        private const val EXTRA_TITLE = "extra_title"

        /**
         * A non-empty title is fixed for the whole session, while an empty one lets
         * onReceivedTitle fill the bar from the page.
         */
        fun actionStart(activity: Context, url: String = "", title: String = "") {
            val i = Intent(activity, WebViewActivity::class.java)
            i.putExtra(EXTRA_URL, url)
            i.putExtra(EXTRA_TITLE, title)
            activity.startActivity(i)
        }

    }

    /**
     * Holds the URL given to loadUrl; onPageFinished replaces it with the URL that actually
     * finished, so it follows redirects and link clicks.
     */
    private var mCurrentUrl:String? = null
    /**
     * Set when shouldOverrideUrlLoading runs while a load is still unfinished, so the next
     * onPageFinished only clears it instead of marking loading as done.
     */
    private var mRedirect = false   //是否重定向
    /**
     * False from onPageStarted or an intercepted URL until a non-redirect onPageFinished.
     */
    private var mLoadingFinished = true     //是否加载完毕
    /**
     * getWebUrl always overwrites this, so the default only holds until initView runs.
     */
    private var mLoadUrl:String? = Constants.URL_PRIVACY_POLICY
    private var mTitle = ""
    /**
     * Set in getWebUrl by comparing hosts; it decides both token appending and whether the
     * JavaScript bridge is added.
     */
    private var mOwnHost = false    //是否本应用的页面（只有它们拿到登录凭证和JS接口）

    //接收参数
    private fun getWebUrl(){
        val dataUri = intent.data
        var parseUri = dataUri?.toString()?.substringAfter("?url=")
        if (TextUtils.isEmpty(parseUri)){
            parseUri = intent.getStringExtra(EXTRA_URL)
        }
        mLoadUrl = parseUri
        // Only the host parts are compared, so any path or query on one of these hosts counts as
        // the app's own page.
        mOwnHost = Uri.parse(mLoadUrl.orEmpty()).host in listOf(Constants.URL_PRIVACY_POLICY, Constants.URL_USER_AGREEMENT,
            Constants.URL_HELP_CENTER, APIUrl.BASE_URL).map { Uri.parse(it).host }
        if(mOwnHost && !mLoadUrl.orEmpty().contains("?")){
            if (!mLoadUrl.orEmpty().contains("appType")){
                mLoadUrl += "?appType=4&Authorization=${MMKVUtils.userToken}"
            }
        }
        if (mOwnHost && mLoadUrl.orEmpty().contains("?")){
            if (!mLoadUrl.orEmpty().contains("appType")){
                mLoadUrl += "&appType=4&Authorization=${MMKVUtils.userToken}"
            }
        }
        mCurrentUrl = mLoadUrl

        // A missing extra becomes "", which lets onReceivedTitle take the title from the page.
        mTitle = intent.getStringExtra(EXTRA_TITLE) ?: ""
        binding.tvTitleName.text = mTitle
    }

    private fun loadWebUrl(){
        binding.webView.apply {
            FunctionUtil.loge("module-"+mCurrentUrl)
            loadUrl(mCurrentUrl!!)
            // Registered under the name "Android", so page scripts call
            // window.Android.onWebMethod, and only pages on the app's own hosts get it.
            if (mOwnHost) addJavascriptInterface(WebAppInterface(),"Android")
        }
    }

    /**
     * Its methods are invoked from page JavaScript off the UI thread, so onWebMethod posts its
     * work with runOnUiThread before touching the WebView or finishing.
     */
    private inner class WebAppInterface{
        /**
         * Native操作(分享等)
         * @param type 操作类型
         * @param data 数据
         */
        @JavascriptInterface
        fun onWebMethod(type :Int, data:String){
            runOnUiThread {
                FunctionUtil.loge("type=$type,data=$data")
                when(type){
                    // Behaves like the title-bar back button: go back in history, or close when
                    // there is none.
                    Type.BACK.type->{
                        binding.webView.apply {
                            if (canGoBack()){
                                goBack()
                            }else{
                                finish()
                            }
                        }
                    }
                    Type.SHARE.type->{

                    }
                }
            }
        }
    }

    private fun setWebView(){
        binding.webView.apply {
            webChromeClient = object : WebChromeClient(){
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    // At 100 the bar is hidden, and setProgress still runs for that final value.
                    if (newProgress==100){
                        FunctionUtil.setGone(binding.progressWv,true)
                    }
                    binding.progressWv.setProgress(newProgress)
                }
                override fun onReceivedTitle(view: WebView?, title: String?) {
                    super.onReceivedTitle(view, title)
                    // A caller-supplied title always wins. Otherwise the page title goes through
                    // getWebTitle, and a null title shows as empty.
                    if (mTitle.isEmpty()){
                        binding.tvTitleName.text =  title?.let { it.getWebTitle() }.orEmpty()
                    }
                }
            }
            webViewClient = object :WebViewClient(){
                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    super.onReceivedError(view, request, error)
                }

                override fun onPageFinished(webView: WebView, url: String) {
                    super.onPageFinished(webView, url)
                    FunctionUtil.setGone(binding.progressWv,true)
                    // Trace: an intercepted redirect sets mRedirect, so its first finish only
                    // clears the flag. The next finish then sets mLoadingFinished to true.
                    if (!mRedirect){
                        mLoadingFinished = true
                    }else{
                        mRedirect = false
                    }
                    mCurrentUrl = url
                    FunctionUtil.loge("onPageFinished()，url=${url}")
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    mLoadingFinished = false
                    FunctionUtil.loge("onPageStarted()，url=${url}")
                }

                override fun onReceivedSslError(
                    view: WebView?,
                    handler: SslErrorHandler?,
                    error: SslError?
                ) {
                    super.onReceivedSslError(view, handler, error)
                    // Cancels on any certificate error, so such pages do not load.
                    handler?.cancel()
                }

                override fun onReceivedError(
                    view: WebView?,
                    errorCode: Int,
                    description: String?,
                    failingUrl: String?
                ) {
                    super.onReceivedError(view, errorCode, description, failingUrl)
                }

                override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
                    // A new URL arriving before the previous load finished is treated as a
                    // redirect.
                    if (!mLoadingFinished){
                        mRedirect = true
                    }
                    mLoadingFinished = false
                    // tel: links open the dialer with the number filled in instead of loading in
                    // the WebView.
                    if (url.startsWith("tel:")) {
                        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(url)))
                        return true
                    }
                    // Every other URL loads in this same WebView, and returning true stops the
                    // default handling from loading it again.
                    webView.loadUrl(url)
                    FunctionUtil.loge("shouldOverrideUrlLoading()，url=${url}")
                    return true
                }

            }
        }
    }

    private fun setWidgetListener() {
        binding.apply {
            actionBack.setOnClickListener(this@WebViewActivity)
            actionClosed.setOnClickListener(this@WebViewActivity)
            // The close button's visibility is decided once here, from the history at the time the
            // buttons are wired.
            FunctionUtil.setGone(actionClosed,!webView.canGoBack())
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_web_view

    override fun getPageName(): String = "网页"

    override fun statusBarDarkFont(): Boolean = true

    override fun viewModelClass(): Class<WebViewModel> = WebViewModel::class.java

    /**
     * getWebUrl must set mCurrentUrl before loadWebUrl dereferences it, and setWebView installs
     * the clients before the first load so its callbacks fire.
     */
    override fun initView(savedInstanceState: Bundle?) {
        getWebUrl()
        setWebView()
        loadWebUrl()
        setWidgetListener()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.action_back -> {
                binding.webView.apply {
                    if (canGoBack()){
                        goBack()
                    }else{
                        finish()
                    }
                }
            }
            R.id.action_closed->{
                finish()
            }
        }
    }
}
