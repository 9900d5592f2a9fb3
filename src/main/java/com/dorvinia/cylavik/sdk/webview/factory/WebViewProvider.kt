package com.dorvinia.cylavik.sdk.webview.factory

import android.content.Context
import com.dorvinia.cylavik.sdk.webview.IWebView

/**
 * Makes the web engine an LWebView shows.
 */
interface WebViewProvider {
    fun getWebView(context: Context): IWebView
}
