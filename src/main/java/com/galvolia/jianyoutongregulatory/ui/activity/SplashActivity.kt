/*
 * Launch screen that holds the system splash for about one second, then gates entry behind a
 * stored privacy agreement and routes the user onward. initView first drops duplicate launches
 * into an existing task. It then starts a coroutine whose delay releases the splash condition and
 * calls privacyCompliance, which either proceeds directly or shows PrivacyAgreementPopup.
 * checkLogin sets up the crash-reporting and X5 web SDKs, then opens the guide, main or login
 * screen based on MMKV flags and the saved token.
 */
package com.galvolia.jianyoutongregulatory.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.core.splashscreen.SplashScreen
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope

import com.galvolia.appcore.net.APIUrl
import com.galvolia.appcore.utils.MMKVUtils
import com.galvolia.jianyoutongregulatory.R
import com.galvolia.jianyoutongregulatory.base.BaseActivity
import com.galvolia.jianyoutongregulatory.databinding.ActivitySplashBinding
import com.galvolia.jianyoutongregulatory.ui.popup.PrivacyAgreementPopup
import com.galvolia.jianyoutongregulatory.ui.popup.showPopup
import com.galvolia.jianyoutongregulatory.ui.viewmodel.SplashViewModel
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.smtt.sdk.QbSdk

import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashActivity : BaseActivity<ActivitySplashBinding, SplashViewModel>() {

    private lateinit var mSplashScreen: SplashScreen
    /**
     * The splash keep-on-screen condition reads this flag, so the system splash stays up while it
     * is true and goes once the coroutine flips it to false.
     */
    private var keepOnScreen = AtomicBoolean(true)

    override fun viewModelClass(): Class<SplashViewModel> {
        return SplashViewModel::class.java
    }

    override fun statusBarDarkFont() = true
    override fun addFlags() {
        // installSplashScreen returns the handle that initView later uses to set the
        // keep-on-screen condition, so mSplashScreen must be assigned before initView runs.
        mSplashScreen = installSplashScreen()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    /**
     * SDK setup happens here, so it runs only after the privacy agreement has been accepted. Each
     * route finishes the splash so Back does not return to it, and a first launch goes to the
     * guide even if a token exists.
     */
    private fun checkLogin() {
        // 判断是否第一次启动APP
        initOtherSDK()
        if (MMKVUtils.firstIn) {
            GuideActivity.actionStart(this)
            finish()
        } else {
            if (MMKVUtils.userToken.isNotEmpty()) {
                MainActivity.actionStart(this)
                finish()
            } else {
                LoginActivity.actionStart(this)
                finish()
            }
        }
    }

    private fun initOtherSDK() {
        CrashReport.initCrashReport(this, APIUrl.BUGLY_APP_ID, false)
        val map: MutableMap<String, Any> = HashMap()
        map["use_speedy_classloader"] = true
        map["use_dexloader_service"] = true
        QbSdk.initTbsSettings(map)
        QbSdk.setDownloadWithoutWifi(true)
        QbSdk.initX5Environment(
            applicationContext,
            object : QbSdk.PreInitCallback {
                override fun onCoreInitFinished() {}
                override fun onViewInitFinished(isX5: Boolean) {}
            })
    }

    /**
     * Accepting also sets firstIn to true, so the following checkLogin routes to GuideActivity.
     * Declining stores false and finishes the splash, so the popup appears again on the next
     * launch.
     */
    private fun privacyCompliance() {
        //是否第一次隐私合规弹窗
        if (MMKVUtils.agreePrivacyAgreement) {
            checkLogin()
            return
        }
        showPopup(PrivacyAgreementPopup(this@SplashActivity) { isAgree ->
            if (!isAgree) {
                MMKVUtils.agreePrivacyAgreement = false
                finish()
            } else {
                MMKVUtils.firstIn = true
                MMKVUtils.agreePrivacyAgreement = true
                checkLogin()
            }
        }, this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Already running task brought to front: just close the splash
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            finish()
            return
        }
        if (!isTaskRoot && intent.hasCategory(Intent.CATEGORY_LAUNCHER) && intent.action.equals(Intent.ACTION_MAIN)) {
            // Activity was brought to front and not created,
            // Thus finishing this will get us to the last viewed activity
            finish()
            return
        }
        // lifecycleScope cancels this job if the activity is destroyed during the 1000 ms delay,
        // so routing never runs on a destroyed activity.
        lifecycleScope.launch {
            delay(1000)
            keepOnScreen.compareAndSet(true, false)
            privacyCompliance()
        }
        mSplashScreen.setKeepOnScreenCondition { keepOnScreen.get() }
    }

    override fun getPageName(): String {
        return "启动页"
    }
}
