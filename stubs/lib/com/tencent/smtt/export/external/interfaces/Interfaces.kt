// Stand-in for the Tencent X5 browser SDK's error and request types (see sdk/WebView.kt).
package com.tencent.smtt.export.external.interfaces

interface SslError {
    fun getUrl(): String
}

interface SslErrorHandler {
    fun proceed()
    fun cancel()
}

interface WebResourceError {
    fun getErrorCode(): Int
    fun getDescription(): CharSequence
}

interface WebResourceRequest {
    fun getUrl(): android.net.Uri
}
