/*
 * Walks the three-page guide pager to its last page and checks that the "go now" action is shown
 * only there. It then checks where the action leads: to login with no stored login, and to main
 * after logIn. goFromLastPage does the walk and returns the finished guide, so each test only
 * compares the next started activity.
 */
package com.galvolia.jianyoutongregulatory

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.galvolia.jianyoutongregulatory.ui.activity.GuideActivity
import com.galvolia.jianyoutongregulatory.ui.activity.LoginActivity
import com.galvolia.jianyoutongregulatory.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Three guide pages; "go now" only on the last one, then login or main. */
class GuideTest : AppTestBase() {

    private fun goFromLastPage(): GuideActivity {
        val guide = launch(GuideActivity::class.java).get()
        val pager = guide.findViewById<ViewPager>(R.id.vp_guide)
        val go = guide.findViewById<View>(R.id.action_go_now)
        assertEquals(3, pager.adapter!!.count)
        pager.currentItem = 2
        // The button appears only after the page change, so the test waits for it. Going back to
        // page 1 hides it at once.
        waitUntil { go.visibility == View.VISIBLE }
        pager.currentItem = 1
        assertEquals(View.GONE, go.visibility)
        pager.currentItem = 2
        waitUntil { go.visibility == View.VISIBLE }
        go.performClick()
        // Leaving the guide finishes it.
        assertTrue(guide.isFinishing)
        return guide
    }

    @Test
    fun lastPageButtonOpensLogin() = assertEquals(LoginActivity::class.java, goFromLastPage().next())

    @Test
    fun lastPageButtonWithTokenOpensMain() {
        logIn()
        assertEquals(MainActivity::class.java, goFromLastPage().next())
    }
}
