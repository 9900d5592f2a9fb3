/*
 * Runnable posted after an intercepted request; reports the page's current URL and the request's
 * URL to WebViewRushStats.reportRushLoadNative.
 */
package com.dorvinia.cylavik.sdk.webview

import android.webkit.WebResourceRequest
import android.webkit.WebView
import app.webview.stats.WebViewRushStats

internal class RequestUrlReportTask(
        private val view: WebView,
        private val request: WebResourceRequest) : Runnable {

    override fun run() {
        WebViewRushStats.reportRushLoadNative(view.url, request.url.toString())
    }
}
