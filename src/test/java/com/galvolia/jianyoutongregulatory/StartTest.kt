/*
 * Covers SplashActivity on the first run and on later runs: the privacy popup, what agreeing or
 * declining stores in MMKVUtils, and which screen comes next. On a later run, with consent stored
 * and a login token, the app goes straight to MainActivity.
 */
package com.galvolia.jianyoutongregulatory

import com.galvolia.appcore.utils.MMKVUtils
import com.galvolia.jianyoutongregulatory.ui.activity.GuideActivity
import com.galvolia.jianyoutongregulatory.ui.activity.MainActivity
import com.galvolia.jianyoutongregulatory.ui.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The launcher screen, the privacy agreement and the routing after it. */
class StartTest : AppTestBase() {

    @Test
    fun firstRunAgreeingStoresConsentAndOpensGuide() {
        val splash = launch(SplashActivity::class.java).get()
        // runCatching covers calls to dialog() made before the popup exists.
        waitUntil { runCatching { dialog().isShowing }.getOrDefault(false) }
        dialog().view<android.view.View>(R.id.action_agree).performClick()
        waitUntil { splash.isFinishing }
        assertEquals(GuideActivity::class.java, splash.next())
        assertTrue(MMKVUtils.agreePrivacyAgreement)
        // firstIn is expected to be true right after agreeing, with the guide as the next screen.
        assertTrue(MMKVUtils.firstIn)
    }

    @Test
    fun firstRunDecliningClosesWithoutConsent() {
        val splash = launch(SplashActivity::class.java).get()
        waitUntil { runCatching { dialog().isShowing }.getOrDefault(false) }
        dialog().view<android.view.View>(R.id.action_disagree).performClick()
        waitUntil { splash.isFinishing }
        // Declining finishes the screen without starting any other.
        assertEquals(null, splash.next())
        assertFalse(MMKVUtils.agreePrivacyAgreement)
    }

    @Test
    fun laterRunWithStoredTokenOpensMain() {
        // Consent is stored before launch, so no privacy popup is awaited.
        MMKVUtils.agreePrivacyAgreement = true
        logIn()
        val splash = launch(SplashActivity::class.java).get()
        waitUntil { splash.isFinishing }
        assertEquals(MainActivity::class.java, splash.next())
    }
}
