// Stand-in for the Tencent X5 browser SDK's WebView: a frame around the system WebView (`view`),
// handing its events to the X5 client types the app overrides.
package com.tencent.smtt.sdk

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.widget.FrameLayout

class WebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val view = android.webkit.WebView(context).also { addView(it, LayoutParams(-1, -1)) }

    var webViewClient: WebViewClient = WebViewClient()
        set(client) {
            field = client
            // Only these four callbacks reach the client, so overrides of the request-based
            // onReceivedError and of onReceivedSslError never run here, unlike X5's WebView, which
            // forwards them.
            view.webViewClient = object : android.webkit.WebViewClient() {
                override fun shouldOverrideUrlLoading(v: android.webkit.WebView, url: String) = client.shouldOverrideUrlLoading(this@WebView, url)
                override fun onPageStarted(v: android.webkit.WebView, url: String?, favicon: Bitmap?) = client.onPageStarted(this@WebView, url, favicon)
                override fun onPageFinished(v: android.webkit.WebView, url: String) = client.onPageFinished(this@WebView, url)
                @Deprecated("as the X5 client's")
                override fun onReceivedError(v: android.webkit.WebView, code: Int, description: String?, url: String?) =
                    client.onReceivedError(this@WebView, code, description, url)
            }
        }

    var webChromeClient: WebChromeClient = WebChromeClient()
        set(client) {
            field = client
            // Only progress and title reach the client here.
            view.webChromeClient = object : android.webkit.WebChromeClient() {
                override fun onProgressChanged(v: android.webkit.WebView, progress: Int) = client.onProgressChanged(this@WebView, progress)
                override fun onReceivedTitle(v: android.webkit.WebView, title: String?) = client.onReceivedTitle(this@WebView, title)
            }
        }

    fun loadUrl(url: String) = view.loadUrl(url)

    fun addJavascriptInterface(target: Any, name: String) = view.addJavascriptInterface(target, name)

    fun canGoBack() = view.canGoBack()

    fun goBack() = view.goBack()
}
