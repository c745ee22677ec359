/*
 * Walks through the app's first run and prints each screen. The launcher intent opens
 * SplashActivity, the privacy popup is agreed to and the guide is paged to its end. Login then
 * uses the captcha code the backend generated, and each bottom-bar tab is visited. nextFrom links
 * the steps: it waits for the intent the current screen starts and launches that activity by class
 * name with the same intent, because Robolectric does not start activities by itself.
 */
package com.galvolia.jianyoutongregulatory

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import androidx.viewpager.widget.ViewPager
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * The app's start (not a test; run it with the README's start command): the backend stand-in on
 * 127.0.0.1, then App and the launcher activity under Robolectric, walked as a user's first run.
 */
class StartApp : AppTestBase() {

    private fun show(a: Activity) = println("screen: ${a.javaClass.simpleName}")

    /**
     * Launches the class named in the intent; the unchecked cast assumes that class is an
     * Activity.
     */
    private fun open(intent: Intent): Activity =
        launch(Class.forName(intent.component!!.className) as Class<Activity>, intent).get().also(::show)

    private fun nextFrom(a: Activity): Activity {
        var next: Intent? = null
        // nextStartedActivity removes the intent it returns, so the intent is kept in next as soon
        // as one appears.
        waitUntil { shadowOf(a).nextStartedActivity?.also { next = it } != null }
        return open(next!!)
    }

    @Test
    fun run() {
        println("backend stand-in: ${backend.url} (user admin / 123456)")
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClassName("com.galvolia.jianyoutongregulatory", "com.galvolia.jianyoutongregulatory.ui.activity.SplashActivity")
        val splash = open(launch)
        waitUntil { runCatching { dialog().isShowing }.getOrDefault(false) }
        println("popup: ${dialog().view<android.widget.TextView>(R.id.tv_title).text} — agree")
        dialog().view<android.view.View>(R.id.action_agree).performClick()
        val guide = nextFrom(splash)
        // Index 2 is the guide's last page, where the go-now button is expected to show.
        guide.findViewById<ViewPager>(R.id.vp_guide).currentItem = 2
        waitUntil { guide.findViewById<android.view.View>(R.id.action_go_now).isShown }
        println("guide: last page, tap 立即体验")
        guide.findViewById<android.view.View>(R.id.action_go_now).performClick()
        val login = nextFrom(guide)
        waitUntil { backend.requests.any { it.startsWith("captcha/") } }
        println("login: admin / 123456, code from the captcha image")
        login.findViewById<EditText>(R.id.et_username).setText("admin")
        login.findViewById<EditText>(R.id.et_password).setText("123456")
        // mutableMapOf keeps insertion order, so the last captcha value belongs to the key the
        // login screen has just requested.
        login.findViewById<EditText>(R.id.et_code).setText(backend.captchas.values.last())
        login.findViewById<CheckBox>(R.id.action_check_agree).isChecked = true
        login.findViewById<android.view.View>(R.id.action_login_pwd).performClick()
        val main = nextFrom(login)
        val bar = main.findViewById<ViewGroup>(R.id.bnb_main)
        for (i in 0 until bar.childCount) {
            bar.getChildAt(i).performClick()
            // Checks that each tab click moved vp_main to the same index.
            waitUntil(2) { main.findViewById<ViewPager>(R.id.vp_main).currentItem == i }
            println("tab ${i + 1}: page ${main.findViewById<ViewPager>(R.id.vp_main).currentItem + 1} of 3")
        }
        // distinct() drops repeated paths and keeps the order in which they were first seen.
        println("requests served: ${backend.requests.distinct()}")
    }
}
