// Stand-in for the Tencent X5 browser SDK (a browser engine; the real SDK fetches its core from
// Tencent's servers at start-up, which can't be reached here): the pages run on the system WebView.
package com.tencent.smtt.sdk

import android.content.Context

object QbSdk {
    private var settings: Map<String, Any> = emptyMap()
    private var downloadWithoutWifi = false

    @JvmStatic
    fun initTbsSettings(map: Map<String, Any>) {
        settings = map
    }

    /**
     * Only stored here: with no core to fetch, nothing is downloaded either way.
     */
    @JvmStatic
    fun setDownloadWithoutWifi(allowed: Boolean) {
        downloadWithoutWifi = allowed
    }

    /** There is no X5 core to load: the system WebView serves, as X5 does when its core fails. */
    @JvmStatic
    fun initX5Environment(context: Context, callback: PreInitCallback?) {
        callback?.onCoreInitFinished()
        callback?.onViewInitFinished(false)
    }

    interface PreInitCallback {
        fun onCoreInitFinished()
        fun onViewInitFinished(isX5: Boolean)
    }
}
