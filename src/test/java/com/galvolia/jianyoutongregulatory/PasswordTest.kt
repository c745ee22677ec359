/*
 * Tests resetting the password with an e-mail code in SetPasswordActivity, then logging in with
 * the new password. logInOnScreen is an extension on AppTestBase that logs in through the real
 * login screen with the captcha the backend last issued, and returns the class that screen started
 * next.
 */
package com.galvolia.jianyoutongregulatory

import android.content.Intent
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.galvolia.jianyoutongregulatory.ui.activity.LoginActivity
import com.galvolia.jianyoutongregulatory.ui.activity.MainActivity
import com.galvolia.jianyoutongregulatory.ui.activity.SetPasswordActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Logs in through the login screen with the captcha the backend issued; returns the next screen. */
internal fun AppTestBase.logInOnScreen(intent: Intent?, password: String): Class<*>? {
    fun images() = backend.requests.count { it.startsWith("captcha/") }
    // Counting the images before launch lets the wait see this screen's own captcha request.
    val n = images()
    val login = launch(LoginActivity::class.java, intent).get()
    waitUntil { images() > n }
    login.findViewById<EditText>(R.id.et_username).setText("admin")
    login.findViewById<EditText>(R.id.et_password).setText(password)
    // last() takes the newest captcha, since earlier screens may have left others.
    login.findViewById<EditText>(R.id.et_code).setText(backend.captchas.values.last())
    login.findViewById<CheckBox>(R.id.action_check_agree).isChecked = true
    login.findViewById<TextView>(R.id.action_login_pwd).performClick()
    // The wait also stops on "用户名或密码错误", so a wrong password returns instead of waiting for a
    // finish that never comes.
    waitUntil { login.isFinishing || toast() == "用户名或密码错误" }
    return login.next()
}

/** Reset the password with the e-mail code, from the login screen. */
class PasswordTest : AppTestBase() {
    private fun SetPasswordActivity.type(id: Int, s: String) = findViewById<EditText>(id).setText(s)
    private fun SetPasswordActivity.click(id: Int) = findViewById<TextView>(id).performClick()

    @Test
    fun resetFromLoginSendsCodeCountsDownAndNewPasswordLogsIn() {
        val login = launch(LoginActivity::class.java).get()
        login.findViewById<TextView>(R.id.action_goto_set_pwd).performClick()
        val a = launch(SetPasswordActivity::class.java, shadowOf(login).nextStartedActivity).get()
        assertEquals("找回密码", a.findViewById<TextView>(R.id.tv_title_name).text.toString())
        // Both commit and sending the code refuse an empty e-mail first.
        a.click(R.id.action_commit)
        assertEquals("请输入邮箱", toast())
        a.click(R.id.action_send_code)
        assertEquals("请输入邮箱", toast())
        a.type(R.id.et_email, "admin@example.com")
        a.click(R.id.action_send_code)
        val send = a.findViewById<TextView>(R.id.action_send_code)
        // The countdown label shows it started, and the send button stays disabled while it runs.
        waitUntil { send.text.toString() == "58s后重新获取" }
        assertFalse(send.isEnabled)
        // The code is the one the backend issued for this address.
        a.type(R.id.et_code, backend.emailCodes["admin@example.com"]!!)
        a.type(R.id.et_password, "654321")
        a.click(R.id.action_commit)
        // A missing confirmation is refused before anything is sent.
        assertEquals("请再次输入新密码", toast())
        a.type(R.id.et_confirm_password, "654321")
        a.click(R.id.action_commit)
        waitUntil { a.isFinishing }
        assertEquals("密码修改成功", toast())
        // The new password must now pass the real login screen and reach MainActivity.
        assertEquals(MainActivity::class.java, logInOnScreen(null, "654321"))
    }

    @Test
    fun wrongCodeOrMismatchIsRefusedAndPasswordKept() {
        val a = launch(SetPasswordActivity::class.java).get()
        a.type(R.id.et_email, "admin@example.com")
        a.type(R.id.et_code, "000000")
        a.type(R.id.et_password, "654321")
        a.type(R.id.et_confirm_password, "654320")
        a.click(R.id.action_commit)
        // The mismatch is refused before any request. After the passwords match, the wrong code is
        // refused with "验证码错误".
        assertEquals("两次输入的密码不一致", toast())
        a.type(R.id.et_confirm_password, "654321")
        a.click(R.id.action_commit)
        waitUntil { toast() == "验证码错误" }
        assertFalse(a.isFinishing)
        // Nothing was changed, so the backend still holds the first user's old password.
        assertEquals("123456", backend.users[0]["password"])
    }
}
