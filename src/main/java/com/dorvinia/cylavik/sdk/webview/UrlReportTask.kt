/*
 * Reports the page's current URL and the intercepted URL, for the URL-only intercept path.
 */
package com.dorvinia.cylavik.sdk.webview

import android.webkit.WebView
import app.webview.stats.WebViewRushStats

internal class UrlReportTask(
        private val view: WebView,
        private val url: String) : Runnable {

    override fun run() {
        WebViewRushStats.reportRushLoadNative(view.url, url)
    }

}
