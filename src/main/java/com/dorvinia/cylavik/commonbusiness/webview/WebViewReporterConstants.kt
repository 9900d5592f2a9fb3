/*
 * Holds the log tag shared by both WebView client wrappers.
 */
package com.dorvinia.cylavik.commonbusiness.webview

object WebViewReporterConstants {
    const val TAG: String = "PongWebViewReporter"
}
