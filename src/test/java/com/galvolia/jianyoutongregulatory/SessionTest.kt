package com.galvolia.jianyoutongregulatory

import android.content.Intent
import com.galvolia.appcore.utils.MMKVUtils
import com.galvolia.jianyoutongregulatory.ui.activity.CertifiedProjectsActivity
import com.galvolia.jianyoutongregulatory.ui.activity.LoginActivity
import com.galvolia.jianyoutongregulatory.ui.activity.ProjectCertificationDetailActivity
import com.galvolia.jianyoutongregulatory.utils.LitePalUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** J23: an expired session logs out to the login screen; another error only toasts. */
class SessionTest : AppTestBase() {

    @Test
    fun unknownTokenToastsAndLandsOnLoginLoggedOut() {
        logIn()
        MMKVUtils.userToken = "expired"
        val list = Robolectric.buildActivity(CertifiedProjectsActivity::class.java).setup().get()
        waitUntil { list.isFinishing }
        assertEquals("登录失效，请重新登录", toast())
        assertEquals(LoginActivity::class.java, list.next())
        assertEquals(listOf("", ""), listOf(MMKVUtils.userToken, MMKVUtils.userId))
        assertEquals("", LitePalUtil.userDao.username)
    }

    @Test
    fun otherErrorToastsItsMessageAndKeepsTheSession() {
        logIn()
        val token = MMKVUtils.userToken
        val intent = Intent(RuntimeEnvironment.getApplication(), ProjectCertificationDetailActivity::class.java).putExtra("extra_id", "999")
        val detail = Robolectric.buildActivity(ProjectCertificationDetailActivity::class.java, intent).setup().get()
        waitUntil { toast() != null }
        assertEquals("项目不存在", toast())
        assertEquals(null, detail.next())
        assertEquals(token, MMKVUtils.userToken)
    }
}
