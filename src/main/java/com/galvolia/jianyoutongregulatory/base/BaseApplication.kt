/*
 * Application base that records a static instance and context, counts started activities to tell
 * foreground from background, and initialises libraries at start-up. onCreate runs in a fixed
 * order: lifecycle tracking, a global RxJava error handler, MMKV, LitePal, the utility library,
 * logging, Bugly, the shared HTTP client, then WebView setup. Bugly and the X5 WebView core start
 * only if MMKVUtils reports the privacy agreement as accepted at that moment.
 */
package com.galvolia.jianyoutongregulatory.base

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.webkit.WebView

import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication

import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ProcessUtils
import com.galvolia.appcore.net.APIUrl
import com.galvolia.appcore.net.HeaderInterceptor
import com.galvolia.appcore.utils.MMKVUtils
import com.galvolia.jianyoutongregulatory.ui.widget.RefreshView
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mmkv.MMKV
import com.tencent.smtt.sdk.QbSdk

import io.reactivex.rxjava3.plugins.RxJavaPlugins
import java.net.Proxy
import java.util.HashMap
import java.util.concurrent.TimeUnit

import kotlin.properties.Delegates

import okhttp3.OkHttpClient

import org.litepal.LitePal

import rxhttp.RxHttpPlugins

open class BaseApplication : MultiDexApplication() {
    /**
     * Number of started activities not yet stopped; isBackground reads it.
     */
    private var count = 0

    /**
     * Runs when the Application object is constructed, before onCreate, so every
     * SmartRefreshLayout without its own header uses RefreshView.
     */
    init {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ ->
            RefreshView(context, null, 0)
        }
    }

    companion object {

        /**
         * Delegates.notNull throws IllegalStateException if read before onCreate assigns it; only
         * this class can set it.
         */
        @JvmStatic
        var instance: BaseApplication by Delegates.notNull()
            private set

        @JvmStatic
        var context: Context by Delegates.notNull()
            private set
    }

    /**
     * 初始话bugly
     */
    private fun initBugly() {
        // Checked only from onCreate, so an agreement given later does not start Bugly until the
        // next process start.
        if (!MMKVUtils.agreePrivacyAgreement) return
        CrashReport.initCrashReport(this, APIUrl.BUGLY_APP_ID, false)
    }

    private fun initLitePal() {
        LitePal.initialize(this)
    }

    /**
     * 日志相关
     */
    private fun initLogger() {
        val formatStrategy = PrettyFormatStrategy.newBuilder()
            .showThreadInfo(true) // (Optional) Whether to show thread info or not.
            .methodCount(0) // (Optional) How many method line to show.
            .methodOffset(7) // (Optional) Hides internal method calls up to offset.
            .tag("jianyoutong") // (Optional) Global tag for every log.
            .build()


        Logger.addLogAdapter(AndroidLogAdapter(formatStrategy))
    }

    private fun initMMKV() {
        MMKV.initialize(this)
    }

    private fun initRxHttp() {
        // Reads and writes may take 60 s, connecting 10 s; HeaderInterceptor adds headers to each
        // request and NO_PROXY ignores system proxy settings.
        val okHttpClient = OkHttpClient.Builder()
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .connectTimeout(10, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .addInterceptor(HeaderInterceptor()) //为每个请求添加header
            .proxy(Proxy.NO_PROXY) //关闭代理抓包
            .build()

        RxHttpPlugins.init(okHttpClient)
            .setDebug(false, true)
    }

    private fun initWebView() {
        // From Android 9, processes cannot share a WebView data directory; the main process, whose
        // name equals the package name, uses its name as suffix.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName: String = ProcessUtils.getCurrentProcessName()
            if (packageName == processName) {
                WebView.setDataDirectorySuffix(processName)
            }
        }

        initX5WebView()
    }

    private fun initX5WebView() {
        // Same privacy gate as Bugly; TBS settings are applied before the X5 environment is
        // initialised, and downloads are allowed off Wi-Fi.
        if (!MMKVUtils.agreePrivacyAgreement) return
        val map = HashMap<String, Any>()
        map["use_speedy_classloader"] = true
        map["use_dexloader_service"] = true
        QbSdk.initTbsSettings(map)
        QbSdk.setDownloadWithoutWifi(true)

        val cb: QbSdk.PreInitCallback = object : QbSdk.PreInitCallback {
            override fun onViewInitFinished(isX5: Boolean) {
                // X5 內核初始化完成的回调，为 true 表示x5内核加载成功，否则表示 x5内核加载失败，会自动切换到系统内核。
            }

            override fun onCoreInitFinished() {}
        }
        // X5 内核初始化接口
        QbSdk.initX5Environment(applicationContext, cb)
    }

    open fun isBackground(): Boolean {
        // E.g. A starts (1), B starts (2), A stops (1), B stops (0): now true.
        return count <= 0
    }

    private fun registerActivityLifecycle() {
        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

            }

            override fun onActivityStarted(activity: Activity) {
                count++
            }

            override fun onActivityResumed(activity: Activity) {

            }

            override fun onActivityPaused(activity: Activity) {

            }

            override fun onActivityStopped(activity: Activity) {
                // Keeps the counter non-negative when a stop arrives without a counted start.
                if (count > 0) {
                    count--
                }
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityDestroyed(activity: Activity) {

            }
        })
    }

    override fun onCreate() {
        super.onCreate()
        // Set first so every later initialiser and any caller can use the static accessors.
        instance = this
        context = applicationContext
        registerActivityLifecycle()

        // Errors RxJava cannot deliver are printed instead of reaching the thread's
        // uncaught-exception handler.
        RxJavaPlugins.setErrorHandler { e: Throwable -> e.printStackTrace() }
        // Runs before initBugly and initWebView, which read MMKVUtils.agreePrivacyAgreement.
        initMMKV()
        initLitePal()
        Utils.init(this)
        initLogger()
        initBugly()
        initRxHttp()
        initWebView()

    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // Runs before onCreate, so classes in secondary dex files can load during start-up.
        MultiDex.install(this)
    }
}
