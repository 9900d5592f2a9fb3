/*
 * Adapts the platform WebView to the IWebView interface by holding one WebViewEx and forwarding
 * calls to it. Apart from getView and isX5WebView, each method wraps its delegate call in a
 * BlockTracer2.enter/exit pair with its own fixed id. Methods that return a value store the result
 * first, so exit runs before return. loadData, both loadUrl overloads and postUrl also pass the
 * same arguments to SensorsDataAutoTrackHelper after the WebView call. Listeners and clients are
 * wrapped in adapter classes before they are installed, and hit-test results and settings come
 * back wrapped in SDK types.
 */
package com.dorvinia.cylavik.sdk.webview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebView
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.dorvinia.cylavik.sdk.webview.interfaces.IWebViewEx

class AndroidWebViewWrapper(context: Context?) : IWebView {

    /**
     * The single underlying view, created eagerly with no attributes. Constructing the wrapper
     * therefore builds a real WebView, and every other method acts on this one instance.
     */
    private val webView = WebViewEx(context, null)

    /**
     * Returns the same WebViewEx instance on every call, so callers add it to their layout
     * directly.
     */
    override fun getView(): View {
        return webView
    }

    /**
     * Returns false for this implementation, which is backed by the system WebView.
     */
    override fun isX5WebView(): Boolean {
        return false
    }

    /**
     * The lint suppression only silences the warning. The object is exposed to page scripts under
     * interfaceName exactly as WebView.addJavascriptInterface does it.
     */
    @SuppressLint("JavascriptInterface")
    override fun addJavascriptInterface(obj: Any?, interfaceName: String?) {
        BlockTracer2.enter(33086)
        webView.addJavascriptInterface(obj, interfaceName)
        BlockTracer2.exit(33086)
    }

    override fun clearCache(includeDiskFiles: Boolean) {
        BlockTracer2.enter(33071)
        webView.clearCache(includeDiskFiles)
        BlockTracer2.exit(33071)
    }

    override fun clearDisappearingChildren() {
        BlockTracer2.enter(33070)
        webView.clearDisappearingChildren()
        BlockTracer2.exit(33070)
    }

    override fun clearFormData() {
        BlockTracer2.enter(33067)
        webView.clearFormData()
        BlockTracer2.exit(33067)
    }

    override fun clearMatches() {
        BlockTracer2.enter(33068)
        webView.clearMatches()
        BlockTracer2.exit(33068)
    }

    override fun clearSslPreferences() {
        BlockTracer2.enter(33069)
        webView.clearSslPreferences()
        BlockTracer2.exit(33069)
    }

    /**
     * After WebView.destroy the instance is unusable. The wrapper keeps referencing it and never
     * recreates it, so no further calls should be made on this wrapper.
     */
    override fun destroy() {
        BlockTracer2.enter(33073)
        webView.destroy()
        BlockTracer2.exit(33073)
    }

    override fun evaluateJavascript(javascript: String?, callback: ValueCallback<String>?) {
        BlockTracer2.enter(33055)
        webView.evaluateJavascript(javascript, callback)
        BlockTracer2.exit(33055)
    }

    override fun freeMemory() {
        BlockTracer2.enter(33074)
        webView.freeMemory()
        BlockTracer2.exit(33074)
    }

    override fun goBack() {
        BlockTracer2.enter(33064)
        webView.goBack()
        BlockTracer2.exit(33064)
    }

    /**
     * The WebView load is issued first. The same data, mimeType and encoding then go, together
     * with the view, to SensorsDataAutoTrackHelper.loadData2, so the helper sees a load that has
     * already started.
     */
    override fun loadData(data: String, mimeType: String?, encoding: String?) {
        BlockTracer2.enter(33059)
        webView.loadData(data, mimeType, encoding)
        SensorsDataAutoTrackHelper.loadData2(webView, data, mimeType, encoding)
        BlockTracer2.exit(33059)
    }

    /**
     * The parameter named javascript is the string handed unchanged to WebView.loadUrl and then to
     * loadUrl2. A "javascript:" URL is run by the WebView like any other loadUrl argument.
     */
    override fun loadUrl(javascript: String?) {
        BlockTracer2.enter(33056)
        webView.loadUrl(javascript)
        SensorsDataAutoTrackHelper.loadUrl2(webView, javascript)
        BlockTracer2.exit(33056)
    }

    override fun onPause() {
        BlockTracer2.enter(33066)
        webView.onPause()
        BlockTracer2.exit(33066)
    }

    override fun postUrl(url: String, postData: ByteArray) {
        BlockTracer2.enter(33058)
        webView.postUrl(url, postData)
        SensorsDataAutoTrackHelper.postUrl2(webView, url, postData)
        BlockTracer2.exit(33058)
    }

    override fun reload() {
        BlockTracer2.enter(33062)
        webView.reload()
        BlockTracer2.exit(33062)
    }

    override fun clearHistory() {
        BlockTracer2.enter(33072)
        webView.clearHistory()
        BlockTracer2.exit(33072)
    }

    override fun setDownloadListener(listener: DownloadListenerAdapter?) {
        BlockTracer2.enter(33081)
        webView.setDownloadListener(listener)
        BlockTracer2.exit(33081)
    }

    /**
     * The header map goes unchanged both to the WebView request and to loadUrl2, in that order.
     */
    override fun loadUrl(url: String, additionalHttpHeaders: Map<String, String>) {
        BlockTracer2.enter(33057)
        webView.loadUrl(url, additionalHttpHeaders)
        SensorsDataAutoTrackHelper.loadUrl2(webView, url, additionalHttpHeaders)
        BlockTracer2.exit(33057)
    }

    override fun removeAllViews() {
        BlockTracer2.enter(33075)
        webView.removeAllViews()
        BlockTracer2.exit(33075)
    }

    override fun removeJavascriptInterface(name: String?) {
        BlockTracer2.enter(33076)
        webView.removeJavascriptInterface(name)
        BlockTracer2.exit(33076)
    }

    override fun onResume() {
        BlockTracer2.enter(33082)
        webView.onResume()
        BlockTracer2.exit(33082)
    }

    /**
     * The answer is captured before exit, so the tracer pair brackets only the history query.
     */
    override fun canGoBack(): Boolean {
        BlockTracer2.enter(33065)
        val canGoBack = webView.canGoBack()
        BlockTracer2.exit(33065)
        return canGoBack
    }

    override fun getContentHeight(): Int {
        BlockTracer2.enter(33084)
        val contentHeight = webView.contentHeight
        BlockTracer2.exit(33084)
        return contentHeight
    }

    override fun getScale(): Float {
        BlockTracer2.enter(33085)
        val scale = webView.scale
        BlockTracer2.exit(33085)
        return scale
    }

    override fun stopLoading() {
        BlockTracer2.enter(33063)
        webView.stopLoading()
        BlockTracer2.exit(33063)
    }

    /**
     * Builds a new HitTestResultWrapper on each call. The platform may return null, and the
     * wrapper handles that by giving "" and status 0.
     */
    override fun getHitTestResult(): CodedResult {
        BlockTracer2.enter(33077)
        val result = HitTestResultWrapper(webView.hitTestResult)
        BlockTracer2.exit(33077)
        return result
    }

    /**
     * Stored on WebViewEx. Passing null clears it, and later scroll events then reach no listener.
     */
    override fun setOnScrollListener(onScrollListener: LWebViewScrollListener?) {
        BlockTracer2.enter(33083)
        webView.setScrollListener(onScrollListener)
        BlockTracer2.exit(33083)
    }

    /**
     * This is a static WebView call, so it switches debugging for every WebView in the process,
     * not just this one.
     */
    override fun setWebContentsDebuggingEnabled(enabled: Boolean) {
        BlockTracer2.enter(33054)
        WebView.setWebContentsDebuggingEnabled(enabled)
        BlockTracer2.exit(33054)
    }

    /**
     * A null client is ignored and leaves the previously installed client in place. Otherwise a
     * new LWebViewClient built from view and the adapter replaces the current one.
     */
    override fun setWebViewClient(view: LWebView, webViewClient: WebViewClientAdapter?) {
        BlockTracer2.enter(33080)
        webViewClient?.let {
            val wrapper = LWebViewClient(view, it)
            webView.webViewClient = wrapper
        }
        BlockTracer2.exit(33080)
    }

    /**
     * Same rule as setWebViewClient: null keeps the old chrome client, and non-null installs a
     * fresh WebChromeClientWrapper.
     */
    override fun setWebChromeClient(view: LWebView, webChromeClient: LWebChromeClient?) {
        BlockTracer2.enter(33079)
        webChromeClient?.let {
            val wrapper = WebChromeClientWrapper(view, it)
            webView.webChromeClient = wrapper
        }
        BlockTracer2.exit(33079)
    }

    /**
     * A null from WebView, for example before any load, becomes "". Callers cannot tell a missing
     * URL from an empty one.
     */
    override fun getOriginalUrl(): String {
        BlockTracer2.enter(33061)
        val originalUrl = webView.originalUrl ?: ""
        BlockTracer2.exit(33061)
        return originalUrl
    }

    override fun getUrl(): String {
        BlockTracer2.enter(33060)
        val url = webView.url ?: ""
        BlockTracer2.exit(33060)
        return url
    }

    /**
     * Each call makes a new wrapper around the view's WebSettings object, so changes made through
     * any wrapper apply to this view.
     */
    override fun getSettings(): LWebSettings {
        BlockTracer2.enter(33078)
        val settingsWrapper = WebSettingsWrapper(webView.settings)
        BlockTracer2.exit(33078)
        return settingsWrapper
    }

    /**
     * System WebView that forwards scroll events to an [LWebViewScrollListener].
     */
    class WebViewEx : WebView, IWebViewEx {

        constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

        /**
         * Stays null until setScrollListener is called. While it is null, scroll and overscroll
         * are handled by WebView alone.
         */
        private var scrollListener: LWebViewScrollListener? = null

        /**
         * Public, so code can push a scroll event to the listener without a real scroll happening.
         */
        fun notifyScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
            BlockTracer2.enter(33042)
            scrollListener?.onScrollChanged(l, t, oldl, oldt)
            BlockTracer2.exit(33042)
        }

        /**
         * super runs first, so the platform applies the overscroll before the listener sees the
         * same position and clamp flags.
         */
        override fun onOverScrolled(scrollX: Int, scrollY: Int, clampedX: Boolean, clampedY: Boolean) {
            BlockTracer2.enter(33044)
            super.onOverScrolled(scrollX, scrollY, clampedX, clampedY)
            scrollListener?.onOverScrolled(scrollX, scrollY, clampedX, clampedY)
            BlockTracer2.exit(33044)
        }

        /**
         * Routes through notifyScrollChanged, so real and manually pushed scroll events share one
         * listener call.
         */
        override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
            BlockTracer2.enter(33043)
            super.onScrollChanged(l, t, oldl, oldt)
            notifyScrollChanged(l, t, oldl, oldt)
            BlockTracer2.exit(33043)
        }

        fun setScrollListener(listener: LWebViewScrollListener?) {
            this.scrollListener = listener
        }
    }

    /**
     * Presents a nullable platform hit test as a CodedResult: extra becomes the description and
     * type becomes the status code.
     */
    class HitTestResultWrapper(private val hitTestResult: WebView.HitTestResult?) : CodedResult() {

        /**
         * Gives callers the raw platform object, which is null when WebView returned no hit test.
         */
        fun getWrappedResult(): WebView.HitTestResult? {
            return hitTestResult
        }

        override fun getDescription(): String {
            BlockTracer2.enter(33039)
            val extra = hitTestResult?.extra ?: ""
            BlockTracer2.exit(33039)
            return extra
        }

        /**
         * If hitTestResult is null, the status comes from readStatusCode and is 0. If it is
         * present, type is used as is, so a real UNKNOWN_TYPE also yields 0.
         */
        override fun getStatusCode(): Int {
            BlockTracer2.enter(33038)
            val type = hitTestResult?.type ?: readStatusCode()
            BlockTracer2.exit(33038)
            return type
        }

        override fun readStatusCode(): Int {
            return 0
        }
    }

    /**
     * Delivers an empty result to the given callback.
     */
    internal class EmptyValueCallbackTask(private val callback: ValueCallback<String>) : Runnable {
        /**
         * Each run calls onReceiveValue exactly once with an empty string. Running it again
         * delivers again.
         */
        override fun run() {
            BlockTracer2.enter(33051)
            callback.onReceiveValue("")
            BlockTracer2.exit(33051)
        }
    }
}
