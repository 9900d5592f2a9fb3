/*
 * Declares the operations LWebView forwards to its engine, so any engine that implements them can
 * stand behind the same frame. LWebView holds one instance from WebViewFactory and passes nearly
 * every call straight through.
 */
package com.dorvinia.cylavik.sdk.webview

import android.view.View
import android.webkit.ValueCallback

/**
 * One web engine behind an LWebView; AndroidWebViewWrapper is the platform WebView's.
 */
interface IWebView {
    fun getView(): View
    fun isX5WebView(): Boolean
    fun addJavascriptInterface(obj: Any?, interfaceName: String?)
    fun removeJavascriptInterface(name: String?)
    fun clearCache(includeDiskFiles: Boolean)
    fun clearDisappearingChildren()
    fun clearFormData()
    fun clearMatches()
    fun clearSslPreferences()
    fun clearHistory()
    fun destroy()
    /**
     * LWebView calls this only on the main thread, posting the call there first when it is made
     * from another thread.
     */
    fun evaluateJavascript(javascript: String?, callback: ValueCallback<String>?)
    fun freeMemory()
    fun goBack()
    fun canGoBack(): Boolean
    fun loadData(data: String, mimeType: String?, encoding: String?)
    fun loadUrl(javascript: String?)
    fun loadUrl(url: String, additionalHttpHeaders: Map<String, String>)
    fun postUrl(url: String, postData: ByteArray)
    fun reload()
    fun stopLoading()
    fun onPause()
    fun onResume()
    fun removeAllViews()
    fun setDownloadListener(listener: DownloadListenerAdapter?)
    fun getContentHeight(): Int
    fun getScale(): Float
    fun getHitTestResult(): CodedResult
    fun setOnScrollListener(onScrollListener: LWebViewScrollListener?)
    fun setWebContentsDebuggingEnabled(enabled: Boolean)
    /**
     * The LWebView is passed in so the engine's callbacks can report the wrapping frame instead of
     * the engine's own view, as WebChromeClientWrapper does for chrome events.
     */
    fun setWebViewClient(view: LWebView, webViewClient: WebViewClientAdapter?)
    fun setWebChromeClient(view: LWebView, webChromeClient: LWebChromeClient?)
    fun getOriginalUrl(): String
    fun getUrl(): String
    fun getSettings(): LWebSettings
}
