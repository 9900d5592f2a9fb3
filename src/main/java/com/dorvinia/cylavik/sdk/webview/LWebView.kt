package com.dorvinia.cylavik.sdk.webview

import android.content.Context
import android.os.Looper
import android.util.AttributeSet
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.widget.FrameLayout
import com.dorvinia.cylavik.sdk.webview.jswebview.bean.JsTriggerDetail
import com.dorvinia.cylavik.sdk.webview.utils.GsonUtils
import webview.WebViewFactory

/**
 * The app's web view: a frame around the engine WebViewFactory makes (the platform WebView by
 * default). Calls go to the engine; the clients set here get this LWebView as their view.
 */
open class LWebView : FrameLayout {

    private lateinit var webView: IWebView

    private var loadJavascript = false

    /** Scripts handed to loadJavaScript and not removed since. */
    private val javaScripts = LinkedHashSet<String>()

    private var viewClient: WebViewClientAdapter? = null
    private var chromeClient: LWebChromeClient? = null

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    /** Makes the engine and puts its view in this frame; subclasses add their own setup. */
    open fun init(context: Context) {
        webView = WebViewFactory.createWebView(context)
        addView(webView.getView(), LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    fun getWebView(): IWebView = webView

    fun isX5WebView(): Boolean = webView.isX5WebView()

    open fun setWebViewClient(webViewClient: WebViewClientAdapter?) {
        viewClient = webViewClient
        webView.setWebViewClient(this, webViewClient)
    }

    fun getWebViewClient(): WebViewClientAdapter? = viewClient

    open fun setWebChromeClient(webChromeClient: LWebChromeClient?) {
        chromeClient = webChromeClient
        webView.setWebChromeClient(this, webChromeClient)
    }

    fun getWebChromeClient(): LWebChromeClient? = chromeClient

    val settings: LWebSettings get() = webView.getSettings()

    fun setJavaScriptEnabled(enabled: Boolean) {
        webView.getSettings().setJavaScriptEnabled(enabled)
    }

    fun isLoadJavascript(): Boolean = loadJavascript

    fun setLoadJavascript(load: Boolean) {
        loadJavascript = load
    }

    /** Runs the script in the page (on the main thread) and keeps it until removeJavaScript. */
    fun loadJavaScript(script: String?, callback: ValueCallback<String>?) {
        if (script.isNullOrEmpty()) return
        javaScripts.add(script)
        evaluateJavascript(script, callback)
    }

    fun removeJavaScript(script: String?) {
        javaScripts.remove(script)
    }

    fun evaluateJavascript(javascript: String?, callback: ValueCallback<String>?) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            webView.evaluateJavascript(javascript, callback)
        } else {
            post { webView.evaluateJavascript(javascript, callback) }
        }
    }

    fun addJavascriptInterface(obj: Any?, interfaceName: String?) = webView.addJavascriptInterface(obj, interfaceName)

    fun removeJavascriptInterface(name: String?) = webView.removeJavascriptInterface(name)

    fun loadUrl(url: String?) = webView.loadUrl(url)

    fun loadUrl(url: String, additionalHttpHeaders: Map<String, String>) = webView.loadUrl(url, additionalHttpHeaders)

    fun loadData(data: String, mimeType: String?, encoding: String?) = webView.loadData(data, mimeType, encoding)

    fun postUrl(url: String, postData: ByteArray) = webView.postUrl(url, postData)

    fun reload() = webView.reload()

    fun stopLoading() = webView.stopLoading()

    fun canGoBack(): Boolean = webView.canGoBack()

    fun goBack() = webView.goBack()

    fun clearHistory() = webView.clearHistory()

    fun clearCache(includeDiskFiles: Boolean) = webView.clearCache(includeDiskFiles)

    fun clearFormData() = webView.clearFormData()

    fun clearMatches() = webView.clearMatches()

    fun clearSslPreferences() = webView.clearSslPreferences()

    fun freeMemory() = webView.freeMemory()

    fun onPause() = webView.onPause()

    fun onResume() = webView.onResume()

    fun getUrl(): String = webView.getUrl()

    fun getOriginalUrl(): String = webView.getOriginalUrl()

    fun getContentHeight(): Int = webView.getContentHeight()

    fun getScale(): Float = webView.getScale()

    fun getHitTestResult(): CodedResult = webView.getHitTestResult()

    fun setDownloadListener(listener: DownloadListenerAdapter?) = webView.setDownloadListener(listener)

    fun setOnScrollListener(listener: LWebViewScrollListener?) = webView.setOnScrollListener(listener)

    fun setWebContentsDebuggingEnabled(enabled: Boolean) = webView.setWebContentsDebuggingEnabled(enabled)

    /** Sends the page a named event with its JSON parameters, as a trigger message. */
    fun triggerJsEvent(eventName: String, jsonParam: String?) {
        triggerJsEvent(JsTriggerDetail(eventName).apply { putParams(jsonParam) })
    }

    /**
     * Dispatches the trigger message to the page as the bridge's DOM event; a web view with a
     * JS bridge sends it through the bridge instead.
     */
    open fun triggerJsEvent(detail: JsTriggerDetail) {
        val script = ("(function() { var event = new CustomEvent('LizhiJSBridgeListener', "
                + GsonUtils.gson.toJson(detail) + ");\n"
                + "document.dispatchEvent(event)}());")
        post { evaluateJavascript(script, null) }
    }

    /** The device id that the page last asked for (the getUdid bridge function). */
    var udid: String? = null

    /** The signature (the page URL) that the H5 sign check last passed; null after a failed check. */
    var verifiedSignature: String? = null
        private set

    fun onVerifySignSuccess(signature: String?) {
        verifiedSignature = signature
    }

    fun onVerifySignFailed(signature: String?) {
        if (signature == verifiedSignature) verifiedSignature = null
    }

    /** Takes the engine out of this frame and destroys it. */
    open fun destroy() {
        javaScripts.clear()
        removeView(webView.getView())
        webView.removeAllViews()
        webView.destroy()
    }
}
