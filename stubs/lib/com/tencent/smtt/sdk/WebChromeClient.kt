// Stand-in for the Tencent X5 browser SDK's chrome client (see WebView.kt).
package com.tencent.smtt.sdk

open class WebChromeClient {
    open fun onProgressChanged(view: WebView?, newProgress: Int) {}
    open fun onReceivedTitle(view: WebView?, title: String?) {}
}
