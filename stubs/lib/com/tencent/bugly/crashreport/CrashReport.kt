// Stand-in for Tencent Bugly's CrashReport (a remote crash-report service; the real SDK uploads to its
// servers, which can't be reached here): initCrashReport keeps crashes on this device by logging them
// before the previous handler runs.
package com.tencent.bugly.crashreport

import android.content.Context
import android.util.Log

object CrashReport {
    @JvmStatic
    fun initCrashReport(context: Context, appId: String, isDebug: Boolean) {
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        if (previous is Handler) return
        Thread.setDefaultUncaughtExceptionHandler(Handler(appId, previous))
    }

    private class Handler(val appId: String, val previous: Thread.UncaughtExceptionHandler?) : Thread.UncaughtExceptionHandler {
        override fun uncaughtException(t: Thread, e: Throwable) {
            Log.e("CrashReport", "crash in ${t.name} (app $appId)", e)
            previous?.uncaughtException(t, e)
        }
    }
}
