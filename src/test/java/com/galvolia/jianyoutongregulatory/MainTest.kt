/*
 * Tests MainActivity after logIn. The bottom bar's three children switch the pager and swap each
 * icon between the selected and unselected resource arrays. Other tests cover the update dialog
 * for a newer server version, the version-code rule and pressing back twice to exit.
 */
package com.galvolia.jianyoutongregulatory

import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.galvolia.jianyoutongregulatory.app.Constants
import com.galvolia.jianyoutongregulatory.ui.activity.MainActivity
import com.galvolia.jianyoutongregulatory.utils.FunctionUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The main screen's tabs, update check and double back. */
class MainTest : AppTestBase() {

    private fun main(): MainActivity {
        logIn()
        return launch(MainActivity::class.java).get()
    }

    /**
     * Gets the resource id of tab i's icon: the first ImageView inside the tab, read through its
     * drawable's shadow.
     */
    private fun icon(bar: ViewGroup, i: Int) =
        shadowOf(((bar.getChildAt(i) as ViewGroup).getChildAt(0) as ImageView).drawable).createdFromResId

    @Test
    fun bottomBarSwitchesPagesAndIcons() {
        val a = main()
        val pager = a.findViewById<ViewPager>(R.id.vp_main)
        val bar = a.findViewById<ViewGroup>(R.id.bnb_main)!!
        assertEquals(3, pager.adapter!!.count)
        assertEquals(0, pager.currentItem)
        assertEquals(Constants.TAB_BOTTOM_SELECT_IMGS[0], icon(bar, 0))
        // The tabs are clicked in the order 2, 1, 0, so each tab is reached from a different one
        // and every icon is checked after each switch.
        for (i in listOf(2, 1, 0)) {
            bar.getChildAt(i).performClick()
            assertEquals(i, pager.currentItem)
            (0..2).forEach { t ->
                val res = if (t == i) Constants.TAB_BOTTOM_SELECT_IMGS else Constants.TAB_BOTTOM_UNSELECT_IMGS
                assertEquals(res[t], icon(bar, t))
            }
        }
    }

    @Test
    fun updateDialogOnlyForANewerServerVersion() {
        // A version equal to or older than "1.0.6" shows no dialog, while newer ones do. "1.0.10"
        // counts as newer than "1.0.7".
        for ((v, shown) in listOf("1.0.6" to false, "1.0.5" to false, "1.0.7" to true, "1.0.10" to true)) {
            backend.version["version"] = v
            // Requests are cleared so the wait sees this launch's own version request.
            backend.requests.clear()
            val a = main()
            waitUntil { "module-system/jg/version" in backend.requests }
            // The test waits 700 ms after the request, so a dialog that is not there is not simply
            // late.
            val end = System.currentTimeMillis() + 700
            waitUntil { System.currentTimeMillis() > end }
            assertEquals(v, shown, a.supportFragmentManager.findFragmentByTag("UpdateAppDialog") != null)
        }
    }

    @Test
    fun versionCodeRule() {
        // An empty version gives 0. The parts of "1.0.6" give 106, and "1.1.0" ranks above it.
        assertEquals(0, FunctionUtil.getAppVersionCode(""))
        assertEquals(106, FunctionUtil.getAppVersionCode("1.0.6"))
        assertTrue(FunctionUtil.getAppVersionCode("1.1.0") > FunctionUtil.getAppVersionCode("1.0.6"))
    }

    @Test
    fun backTwiceExits() {
        val a = main()
        // The first back press only shows the toast. The second finishes the screen.
        a.onBackPressed()
        assertFalse(a.isFinishing)
        assertEquals("再按一次退出哟(ಥ﹏ಥ)~", toast())
        a.onBackPressed()
        assertTrue(a.isFinishing)
    }
}
