package com.dorvinia.cylavik.sdk.webview.jswebview.jsbridge.sign

import com.dorvinia.cylavik.sdk.webview.jswebview.LJavaScriptWebView

/**
 * Gets a bridge call before the page's listener does; a call it handles goes no further. The
 * bridge itself handles none of the page's methods, so every call reaches the listener.
 */
class JsMessageInterceptor {

    fun intercept(webView: LJavaScriptWebView, method: String, params: String, callbackId: String): Boolean = false
}
