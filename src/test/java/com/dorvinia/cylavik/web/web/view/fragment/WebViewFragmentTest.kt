package com.dorvinia.cylavik.web.web.view.fragment

import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.dorvinia.cylavik.commonbusiness.webview.PongJsWebView
import com.dorvinia.cylavik.sdk.platformtools.AppInfo
import com.dorvinia.cylavik.web.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The web page fragment: it loads the URL it was made with under the app's user agent, and a page
 * made to hear it tells the page that it shows again on each resume.
 */
@RunWith(RobolectricTestRunner::class)
class WebViewFragmentTest {

    @Test
    fun loadsItsPageWithTheAppsAgentAndTellsThePageItShows() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = WebViewFragment.instance("https://h5.example/event", triggerEvent = true)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()

        val web = page.requireView().findViewById<PongJsWebView>(R.id.webview)
        val shadow = shadowOf(web.getWebView().getView() as WebView)
        assertEquals("https://h5.example/event", shadow.lastLoadedUrl)
        assertTrue(web.settings.getUserAgentString()!!.endsWith(" " + AppInfo.userAgent))

        ShadowLooper.idleMainLooper()
        val script = shadow.lastEvaluatedJavascript
        assertTrue(script, script.contains("onVisibilityChange"))
    }
}
