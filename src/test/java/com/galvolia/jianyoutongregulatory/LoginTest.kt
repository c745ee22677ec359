/*
 * Exercises LoginActivity against the fake backend. open waits for the first captcha image
 * request. The helpers count "module-system/code" and "captcha/" requests to see when a captcha is
 * fetched again. The tests cover the throttle on refreshing the captcha, when the login button is
 * enabled and what colour it has, a wrong then a right captcha, and the two agreement links
 * opening WebViewActivity.
 */
package com.galvolia.jianyoutongregulatory

import android.graphics.drawable.GradientDrawable
import android.widget.EditText
import com.galvolia.appcore.utils.MMKVUtils
import com.galvolia.jianyoutongregulatory.app.Constants
import com.galvolia.jianyoutongregulatory.ui.activity.LoginActivity
import com.galvolia.jianyoutongregulatory.ui.activity.MainActivity
import com.galvolia.jianyoutongregulatory.ui.activity.WebViewActivity
import com.galvolia.jianyoutongregulatory.utils.LitePalUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Captcha, the login button's rules, a failed and a right login, the agreement links. */
class LoginTest : AppTestBase() {
    private lateinit var login: LoginActivity

    private fun codes() = backend.requests.count { it == "module-system/code" }
    private fun images() = backend.requests.count { it.startsWith("captcha/") }
    private fun type(id: Int, s: String) = login.findViewById<EditText>(id).setText(s)
    private fun click(id: Int) = login.findViewById<android.view.View>(id).performClick()
    private fun button() = login.findViewById<android.view.View>(R.id.action_login_pwd)
    /**
     * Reads the fill colour of the background state now shown, which lets tests tell the enabled
     * look from the disabled one.
     */
    private fun colour() = (button().background.current as GradientDrawable).color!!.defaultColor

    private fun open() {
        login = launch(LoginActivity::class.java).get()
        waitUntil { images() == 1 }
    }

    @Test
    fun captchaLoadsAndRefreshesButNotOnFastTaps() {
        open()
        // Waiting over a second lets the first tap through. The second, immediate tap is refused
        // with a toast, so one more image and one more code request follow, not two.
        Thread.sleep(1100)
        click(R.id.action_get_code)
        click(R.id.action_get_code)
        assertEquals("点击频繁，请勿重复操作", toast())
        waitUntil { images() == 2 }
        assertEquals(2, codes())
    }

    @Test
    fun buttonNeedsEveryFieldAndTheAgreement() {
        open()
        // With every field filled and the agreement ticked, the button stays disabled for a
        // 5-character password.
        type(R.id.et_username, "admin"); type(R.id.et_password, "12345"); type(R.id.et_code, "1")
        click(R.id.action_check_agree2)
        assertFalse(button().isEnabled)
        val disabled = colour()
        // 19 characters disable the button and 18 enable it.
        type(R.id.et_password, "1234567890123456789")
        assertFalse(button().isEnabled)
        type(R.id.et_password, "123456789012345678")
        assertTrue(button().isEnabled)
        assertNotEquals(disabled, colour())
        // The agreement control toggles on each click, so this unticks it and the disabled colour
        // returns.
        click(R.id.action_check_agree2)
        assertFalse(button().isEnabled)
        assertEquals(disabled, colour())
        // A code of only a space counts as empty.
        click(R.id.action_check_agree2); type(R.id.et_code, " ")
        assertFalse(button().isEnabled)
    }

    @Test
    fun wrongCodeToastsAndRefreshesThenRightCodeLogsIn() {
        open()
        type(R.id.et_username, "admin"); type(R.id.et_password, "123456"); type(R.id.et_code, "x")
        click(R.id.action_check_agree2)
        button().performClick()
        // A wrong captcha shows "验证码错误" and loads a new image.
        waitUntil { images() == 2 }
        assertEquals("验证码错误", toast())
        // single() needs the backend to hold exactly one issued captcha at this point.
        type(R.id.et_code, backend.captchas.values.single())
        button().performClick()
        waitUntil { login.isFinishing }
        assertEquals(MainActivity::class.java, login.next())
        // The stored token maps to user "1" on the backend, and the user's profile is stored
        // through LitePalUtil.userDao.
        assertEquals("1", backend.tokens[MMKVUtils.userToken])
        assertEquals("1", MMKVUtils.userId)
        with(LitePalUtil.userDao) { assertEquals(listOf("1", "admin", "监管员", "浙江省杭州市西湖区"), listOf(userId, username, nickname, address)) }
    }

    @Test
    fun agreementLinksOpenTheirPages() {
        open()
        for ((id, url) in listOf(R.id.action_login_user_rule to Constants.URL_USER_AGREEMENT, R.id.action_login_privacy_rule to Constants.URL_PRIVACY_POLICY)) {
            click(id)
            // Each link starts WebViewActivity with its page address in "extra_url".
            val next = shadowOf(login).nextStartedActivity
            assertEquals(WebViewActivity::class.java.name, next.component!!.className)
            assertEquals(url, next.getStringExtra("extra_url"))
        }
    }
}
