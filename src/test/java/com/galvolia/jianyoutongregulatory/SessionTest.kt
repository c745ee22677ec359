/*
 * Checks how the app handles failed requests. A token the server doesn't know ends the session and
 * returns to login. A business error or a non-JSON error page only shows its message as a toast.
 * The loading popup shows while a request runs and is hidden afterwards. Each test breaks one
 * thing: the stored token, the requested id, the server's answer or the server's speed.
 */
package com.galvolia.jianyoutongregulatory

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galvolia.appcore.net.APIUrl
import com.galvolia.appcore.utils.MMKVUtils
import com.galvolia.jianyoutongregulatory.ui.activity.AboutUsActivity
import com.galvolia.jianyoutongregulatory.ui.activity.CertifiedProjectsActivity
import com.galvolia.jianyoutongregulatory.ui.activity.LoginActivity
import com.galvolia.jianyoutongregulatory.ui.activity.MainActivity
import com.galvolia.jianyoutongregulatory.ui.activity.ProjectCertificationDetailActivity
import com.galvolia.jianyoutongregulatory.ui.viewmodel.EmptyViewModel
import com.galvolia.jianyoutongregulatory.utils.LitePalUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import java.net.InetAddress
import java.net.ServerSocket

/** An expired session logs out to the login screen; another error only toasts. */
class SessionTest : AppTestBase() {

    @Test
    fun unknownTokenToastsAndLandsOnLoginLoggedOut() {
        logIn()
        // The backend never issued this token, so its check answers status 10010 with HTTP 401,
        // which the app must treat as logged out.
        MMKVUtils.userToken = "expired"
        val list = launch(CertifiedProjectsActivity::class.java).get()
        waitUntil { list.isFinishing }
        assertEquals("登录失效，请重新登录", toast())
        assertEquals(LoginActivity::class.java, list.next())
        // The stored token and user id must both be emptied, along with the user name in LitePal.
        assertEquals(listOf("", ""), listOf(MMKVUtils.userToken, MMKVUtils.userId))
        assertEquals("", LitePalUtil.userDao.username)
    }

    @Test
    fun otherErrorToastsItsMessageAndKeepsTheSession() {
        logIn()
        val token = MMKVUtils.userToken
        // An id the backend is expected not to know, so project/info answers status 500 with
        // 项目不存在.
        val intent = Intent(RuntimeEnvironment.getApplication(), ProjectCertificationDetailActivity::class.java).putExtra("extra_id", "999")
        val detail = launch(ProjectCertificationDetailActivity::class.java, intent).get()
        waitUntil { toast() != null }
        assertEquals("项目不存在", toast())
        // A non-session error must neither change the screen nor touch the stored token.
        assertEquals(null, detail.next())
        assertEquals(token, MMKVUtils.userToken)
    }

    @Test
    fun errorAnswerThatIsNotJsonToastsItsHttpMessage() {
        logIn()
        // The 502 answer has an HTML body, so the app cannot parse it as JSON; the expected toast
        // is the HTTP message instead.
        val gateway = fakeServer { 502 to "<html>Bad Gateway</html>" }
        val main = launch(MainActivity::class.java).get()
        // The second bottom-bar item opens the statistics tab, whose requests then receive the 502
        // answer.
        main.findViewById<ViewGroup>(R.id.bnb_main).getChildAt(1).performClick()
        waitUntil { toast() == "Bad Gateway" }
        gateway.stop(0)
    }

    @Test
    fun blockingRequestHidesItsLoadingPopupWhenDone() {
        val about = launch(AboutUsActivity::class.java).get()
        // Calls handleDataBlocking with true and an empty block; the popup it creates must be
        // hidden again once the block has run.
        ViewModelProvider(about)[EmptyViewModel::class.java].handleDataBlocking(true, {})
        // runCatching absorbs dialog() failing while no popup exists yet.
        waitUntil { runCatching { dialog() }.isSuccess }
        assertFalse(dialog().isShowing)
    }

    @Test
    fun loadingPopupShowsWhileARequestRuns() {
        val login = launch(LoginActivity::class.java).get()
        // Lets the captcha request reach the backend first, so only the login call goes to the
        // slow socket below.
        waitUntil { backend.requests.any { it.startsWith("captcha/") } }
        // A bare loopback socket with a backlog of 1 accepts the login connection but writes
        // nothing until the test does, so the request stays running while the popup is checked.
        ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { slow ->
            slow.soTimeout = 10_000
            APIUrl.BASE_URL = "http://127.0.0.1:${slow.localPort}/"
            login.findViewById<View>(R.id.action_login_pwd).performClick()
            // The popup must be showing and must contain the Lottie loading view.
            waitUntil { runCatching { dialog().isShowing && dialog().findViewById<View>(R.id.loading_lottie_view) != null }.getOrDefault(false) }
            slow.accept().use { call ->
                val body = """{"status":500,"cn":"服务繁忙","en":"","data":null,"timestamps":0}""".toByteArray()
                // A hand-written HTTP/1.1 answer. Content-Length is the UTF-8 byte count of the
                // body, not its character count, because 服务繁忙 takes several bytes per character.
                call.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Type: application/json\r\nContent-Length: ${body.size}\r\n\r\n".toByteArray() + body)
                // Waits inside use so the connection stays open until the app has handled the
                // answer.
                waitUntil { !dialog().isShowing }
            }
        }
        // Status 500 inside an HTTP 200 answer is a business error, so its cn text becomes the
        // toast.
        assertEquals("服务繁忙", toast())
    }
}
