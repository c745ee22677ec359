/*
 * Exercises the settings screen after a login: the version label and update check against the
 * backend's version entry, the entries that start other screens, and logout with the server
 * reachable or not. The tests read results from started intents, toasts, fragment tags and the
 * backend's token map.
 */
package com.galvolia.jianyoutongregulatory

import android.view.View
import android.widget.TextView
import com.galvolia.appcore.net.APIUrl
import com.galvolia.appcore.utils.MMKVUtils
import com.galvolia.jianyoutongregulatory.app.Constants
import com.galvolia.jianyoutongregulatory.ui.activity.AboutUsActivity
import com.galvolia.jianyoutongregulatory.ui.activity.LoginActivity
import com.galvolia.jianyoutongregulatory.ui.activity.SetPasswordActivity
import com.galvolia.jianyoutongregulatory.ui.activity.SettingActivity
import com.galvolia.jianyoutongregulatory.ui.activity.WebViewActivity
import com.galvolia.jianyoutongregulatory.utils.LitePalUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The settings screen. */
class SettingsTest : AppTestBase() {
    private fun open(): SettingActivity {
        logIn()
        return launch(SettingActivity::class.java).get()
    }
    private fun SettingActivity.click(id: Int) = findViewById<View>(id).performClick()

    @Test
    fun sameVersionShowsNameAndUpdateCheckToastsNewest() {
        val s = open()
        // The installed and server versions are equal, so the label shows the version name and the
        // update check only shows a toast.
        assertEquals("版本 1.0.6", s.findViewById<TextView>(R.id.tv_version_name).text.toString())
        assertEquals(View.GONE, s.findViewById<View>(R.id.action_goto_set_service).visibility)
        s.click(R.id.action_update_app)
        waitUntil { toast() == "当前已经是最新版本(*^▽^*)" }
        // No update dialog fragment may be added when the versions match.
        assertEquals(null, s.supportFragmentManager.findFragmentByTag("UpdateAppDialog"))
    }

    @Test
    fun serverVersionIsComparedWithTheInstalledOne() {
        val app = RuntimeEnvironment.getApplication()
        // Raises the installed versionName through Robolectric's package manager and the server's
        // version to the same 1.0.7, so equality decides, not a fixed number.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "1.0.7"
        backend.version["version"] = "1.0.7"
        val s = open()
        s.click(R.id.action_update_app)
        // Waits for either outcome, so a dialog shown by mistake fails the assertion instead of
        // running into a timeout.
        waitUntil { toast() != null || s.supportFragmentManager.findFragmentByTag("UpdateAppDialog") != null }
        assertEquals("当前已经是最新版本(*^▽^*)" to "版本 1.0.7", toast() to s.findViewById<TextView>(R.id.tv_version_name).text.toString())
    }

    @Test
    fun entriesOpenResetPasswordAgreementPrivacyAndAbout() {
        val s = open()
        // Reads each click's intent at once; nextStartedActivity removes it, so the next click's
        // intent is next in line.
        val opened = listOf(R.id.action_goto_set_pwd, R.id.action_goto_user_rule, R.id.action_goto_privacy_rule, R.id.action_goto_about_us).map {
            s.click(it)
            // Pairs each screen with its url extra, or its title extra if there is no url;
            // AboutUsActivity carries neither, hence null.
            shadowOf(s).nextStartedActivity.let { i -> i.component!!.className to (i.getStringExtra("extra_url") ?: i.getStringExtra("extra_title")) }
        }
        assertEquals(listOf(SetPasswordActivity::class.java.name to "重置密码", WebViewActivity::class.java.name to Constants.URL_USER_AGREEMENT,
            WebViewActivity::class.java.name to Constants.URL_PRIVACY_POLICY, AboutUsActivity::class.java.name to null), opened)
    }

    @Test
    fun logoutEndsServerSessionAndLandsOnLoginEvenWhenServerFails() {
        // Two rounds in one test, first with the backend reachable and then not; each round logs
        // in again through open().
        for (serverUp in listOf(true, false)) {
            val s = open()
            val token = MMKVUtils.userToken
            // Diverts BASE_URL from the backend, so the logout request cannot reach it.
            if (!serverUp) APIUrl.BASE_URL = "http://127.0.0.1:1/"
            s.click(R.id.action_logout)
            waitUntil { s.isFinishing }
            assertEquals(LoginActivity::class.java, s.next())
            assertEquals("" to "", MMKVUtils.userToken to LitePalUtil.userDao.userId)
            // With the server up, the old token must be gone from backend.tokens; with it down,
            // the token must remain, which shows that logging out locally does not wait for the
            // server.
            assertTrue(serverUp != backend.tokens.containsKey(token))
        }
    }
}
