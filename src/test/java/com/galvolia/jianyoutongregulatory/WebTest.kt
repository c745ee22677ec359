/*
 * Drives WebViewActivity through Robolectric's WebView shadow. It covers the URL that gets loaded,
 * the title, progress and tel: handling of the web view's clients, the back and close buttons, and
 * the Android JavaScript bridge. open() passes the url and title extras, and web() unwraps the
 * view to the system WebView so shadowOf can read lastLoadedUrl and the installed clients. The
 * tests call the client callbacks by hand.
 */
package com.galvolia.jianyoutongregulatory

import android.content.Intent
import android.view.View
import android.webkit.WebView
import com.galvolia.appcore.utils.MMKVUtils
import com.galvolia.jianyoutongregulatory.ui.activity.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The web page (the X5 stand-in runs it on the system WebView, which Robolectric shadows). */
class WebTest : AppTestBase() {
    private fun open(url: String, title: String = "") = launch(WebViewActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), WebViewActivity::class.java).putExtra("extra_url", url).putExtra("extra_title", title)).get()
    private fun WebViewActivity.web() = findViewById<com.tencent.smtt.sdk.WebView>(R.id.web_view).view as WebView
    private fun WebViewActivity.title() = findViewById<android.widget.TextView>(R.id.tv_title_name).text.toString()

    @Test
    fun loadsUrlWithAppTypeAndTokenTitleTelAndBack() {
        logIn()
        val a = open("https://m.portal.example/help.html")
        val web = shadowOf(a.web())
        // appType and Authorization are added as a new query string; after a login the
        // Authorization value is the stored token.
        assertEquals("https://m.portal.example/help.html?appType=4&Authorization=${MMKVUtils.userToken}", web.lastLoadedUrl)
        assertEquals(View.GONE, a.findViewById<View>(R.id.action_closed).visibility)
        web.webChromeClient.onReceivedTitle(a.web(), "帮助中心.html")
        // The .html ending of the page title is dropped from the toolbar title.
        assertEquals("帮助中心", a.title())
        web.webChromeClient.onProgressChanged(a.web(), 100)
        assertEquals(View.GONE, a.findViewById<View>(R.id.progress_wv).visibility)
        // tel: links are handled by the app (true) and become an ACTION_DIAL intent with the same
        // URI.
        assertTrue(web.webViewClient.shouldOverrideUrlLoading(a.web(), "tel:10086"))
        val dial = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL to "tel:10086", dial.action to dial.dataString)
        web.webViewClient.shouldOverrideUrlLoading(a.web(), "https://m.portal.example/next")
        // Other links load in the same view.
        assertEquals("https://m.portal.example/next", web.lastLoadedUrl)
        // Two history entries make canGoBack true, so back steps back in the page instead of
        // finishing.
        web.pushEntryToHistory("1"); web.pushEntryToHistory("2")
        a.findViewById<View>(R.id.action_back).performClick()
        assertEquals(false to 1, a.isFinishing to web.goBackInvocations)
        // With no history left, back finishes the activity.
        web.setCanGoBack(false)
        a.findViewById<View>(R.id.action_back).performClick()
        assertTrue(a.isFinishing)
    }

    @Test
    fun outsideHostGetsNeitherTokenNorBridge() {
        logIn()
        val a = open("https://outside.example/page")
        assertEquals("https://outside.example/page", shadowOf(a.web()).lastLoadedUrl)
        // A host other than m.portal.example gets its URL unchanged and no bridge named Android.
        assertEquals(null, shadowOf(a.web()).getJavascriptInterface("Android"))
    }

    @Test
    fun urlWithQueryGetsAmpersandGivenTitleStaysCloseAndJsBackFinish() {
        val a = open("https://m.portal.example/#/privacy?id=1", "隐私政策")
        // The URL already contains a ? inside its fragment, so the parameters are joined with &;
        // without a login Authorization is empty.
        assertEquals("https://m.portal.example/#/privacy?id=1&appType=4&Authorization=", shadowOf(a.web()).lastLoadedUrl)
        shadowOf(a.web()).webChromeClient.onReceivedTitle(a.web(), "other")
        // A title passed in the extras takes precedence over the page's own title.
        assertEquals("隐私政策", a.title())
        val js = shadowOf(a.web()).getJavascriptInterface("Android")
        // onWebMethod is made accessible and invoked by reflection; code 0 with an empty argument
        // must finish the screen.
        js.javaClass.getDeclaredMethod("onWebMethod", Int::class.java, String::class.java).apply { isAccessible = true }.invoke(js, 0, "")
        waitUntil { a.isFinishing }
        val b = open("https://m.portal.example/a?appType=4")
        // A URL that already carries appType is loaded unchanged.
        assertEquals("https://m.portal.example/a?appType=4", shadowOf(b.web()).lastLoadedUrl)
        // Clicking close finishes the screen.
        b.findViewById<View>(R.id.action_closed).performClick()
        assertTrue(b.isFinishing)
    }
}
