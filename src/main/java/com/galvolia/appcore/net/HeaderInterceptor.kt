/*
 * Adds the saved user token, the app version name and fixed client and platform tags as headers to
 * each request passing through OkHttp.
 */
package com.galvolia.appcore.net

import com.blankj.utilcode.util.AppUtils
import com.galvolia.appcore.utils.MMKVUtils

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

/**
 * 网络header拦截器
 */
class HeaderInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // addHeader appends, so any headers of these names already on the request are kept.
        return chain.proceed(
            chain.request()
                .newBuilder()
                .addHeader("Terrace", "cms")
                .addHeader("Authorization", MMKVUtils.userToken)
                .addHeader("Platform", "Android")
                .addHeader("Version", AppUtils.getAppVersionName())
                .build()
        )
    }
}
