/*
 * Base for the app's Robolectric tests. Each test gets a fresh Backend whose URL becomes
 * APIUrl.BASE_URL, starts logged out, and has the screens it launched closed after it ends.
 * Helpers run the paused main looper until a condition holds, store a login session straight into
 * MMKVUtils and LitePal, and swap in a local HTTP server with scripted answers. Others read the
 * latest dialog, the latest toast and the next started activity.
 */
package com.galvolia.jianyoutongregulatory

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.galvolia.appcore.net.APIUrl
import com.galvolia.appcore.utils.MMKVUtils
import com.galvolia.backend.Backend
import com.galvolia.jianyoutongregulatory.bean.LoginBean
import com.galvolia.jianyoutongregulatory.utils.FunctionUtil.setUserDao
import com.sun.net.httpserver.HttpServer
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.InetSocketAddress
import java.time.Duration

/** Starts the backend stand-in for each test and points the app at it, as the README's start does. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTestBase {
    lateinit var backend: Backend
    /**
     * Holds every controller launched in this test, in start order, so that stopBackend can close
     * them newest first.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    @Before
    fun startBackend() {
        backend = Backend().start()
        APIUrl.BASE_URL = backend.url
        // MMKVUtils keeps its values in memory for the whole JVM; every test starts logged out.
        MMKVUtils.exitLogin()
        MMKVUtils.agreePrivacyAgreement = false
        MMKVUtils.firstIn = false
    }

    @After
    fun stopBackend() {
        // A screen left open may still wait on a request that would fail once the backend stops and
        // report into the next test: closing the screens ends their requests with their view models.
        screens.asReversed().forEach { it.close() }
        // Runs what closing the screens posted to the main thread while the backend is still up.
        shadowOf(Looper.getMainLooper()).idle()
        backend.stop()
        // Countdowns (RxJava timers) don't end with their screen: stop them.
        Schedulers.shutdown()
        Schedulers.start()
    }

    /** Creates [cls] and brings it to the front, as a start does; the test's end closes it. */
    fun <A : Activity> launch(cls: Class<A>, intent: Intent? = null): ActivityController<A> =
        Robolectric.buildActivity(cls, intent).setup().also { screens += it }

    /** Runs the main looper (advancing its clock) until [done] holds. */
    fun waitUntil(seconds: Long = 10, done: () -> Boolean) {
        // The deadline is wall-clock time, while idleFor moves the looper's own clock 50ms per
        // round. The 10ms sleep gives network threads time to answer.
        val end = System.currentTimeMillis() + seconds * 1000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    /** A session as the login screen leaves it: token, user id and UserDao stored. */
    fun logIn(username: String = "admin") {
        val token = backend.tokenFor(username)
        // first throws if the backend has no user with this name, and the casts assume its fields
        // are strings.
        val user = backend.users.first { it["username"] == username }
        MMKVUtils.userToken = token
        MMKVUtils.userId = user["id"] as String
        LoginBean(id = user["id"] as String, token = token, username = username, nickname = user["nickname"] as String,
            province = user["province"] as String, city = user["city"] as String, area = user["area"] as String).setUserDao()
    }

    /** A server on 127.0.0.1 that answers each request (given its path and query) as [answer] says: HTTP code and body. */
    fun fakeServer(answer: (String) -> Pair<Int, String>): HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { ex -> answer(ex.requestURI.toString()).let { (code, body) -> ex.sendResponseHeaders(code, 0); ex.responseBody.use { it.write(body.toByteArray()) } } }
        start()
        APIUrl.BASE_URL = "http://127.0.0.1:${address.port}/"
    }

    fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    /**
     * Throws if the dialog has no view with this id.
     */
    fun <V : View> Dialog.view(id: Int): V = findViewById(id)!!

    /** Text of the latest toast; utilcode's ToastUtils shows its text in a custom view. */
    fun toast(): String? = ShadowToast.getLatestToast()?.view?.let { views(it).filterIsInstance<TextView>().firstOrNull()?.text?.toString() }

    /** [v] and every view below it, parents first. */
    fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * nextStartedActivity takes the intent off Robolectric's queue, so each started activity is
     * seen once; the result is null when none is left.
     */
    fun Activity.next(): Class<*>? = shadowOf(this).nextStartedActivity?.component?.className?.let { Class.forName(it) }
}
