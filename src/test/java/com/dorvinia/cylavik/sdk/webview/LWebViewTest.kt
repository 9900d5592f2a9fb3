/*
 * The test reaches the inner engine as child 0 and registers a recording client. No real page
 * loads, so it calls the engine's client callback by hand through the Robolectric shadow. The
 * JavaScript switch is checked last, on the engine's own settings.
 */
package com.dorvinia.cylavik.sdk.webview

import android.webkit.WebView
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A page loads in the platform engine inside LWebView, and the page events reach the app's client
 * with the LWebView as the view.
 */
@RunWith(RobolectricTestRunner::class)
class LWebViewTest {

    @Test
    fun pageLoadsInTheEngineAndItsEventsReachTheClientWithTheLWebView() {
        val view = LWebView(RuntimeEnvironment.getApplication())
        // The cast assumes the engine is LWebView's first child; any other view at index 0 would
        // make it throw ClassCastException.
        val engine = view.getChildAt(0) as WebView
        var finishedOn: LWebView? = null
        var finishedUrl: String? = null
        view.setWebViewClient(object : WebViewClientAdapter() {
            override fun onPageFinished(view: LWebView, url: String?) {
                finishedOn = view
                finishedUrl = url
            }
        })
        view.loadUrl("https://page.example/index.html")
        assertEquals("https://page.example/index.html", shadowOf(engine).lastLoadedUrl)

        // The shadow hands back the client that LWebView set on the engine. Calling it here plays
        // a finished load, and the checks below show LWebView relays it to the adapter with itself
        // as the view.
        shadowOf(engine).webViewClient.onPageFinished(engine, "https://page.example/index.html")
        assertSame(view, finishedOn)
        assertEquals("https://page.example/index.html", finishedUrl)

        view.setJavaScriptEnabled(true)
        assertTrue(engine.settings.javaScriptEnabled)
    }
}
