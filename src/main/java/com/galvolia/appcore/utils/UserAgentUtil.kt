/*
 * Builds a browser-style User-Agent string from the device model, Android release, app version,
 * current network and a fixed language. The getter runs on every read, so the network part
 * reflects connectivity at that moment.
 */
package com.galvolia.appcore.utils

import android.os.Build
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.AppUtils

object UserAgentUtil {
    val userAgent: String get() {
        val model = Build.MODEL
        val release = Build.VERSION.RELEASE
        val versionName: String = AppUtils.getAppVersionName()
        val language = "zh_CN"
        // Wi-Fi is checked first, so a device with both Wi-Fi and mobile data active reports Wifi.
        val networkType = when {
            NetworkUtils.isWifiConnected() -> "Wifi"
            NetworkUtils.isMobileData() -> "MobileNetwork"
            else -> "Unknown"
        }
        return "Mozilla/5.0 (Linux; Android $release; $model/$release) KemiApp/$versionName NetType/$networkType Language/$language"
    }
}
