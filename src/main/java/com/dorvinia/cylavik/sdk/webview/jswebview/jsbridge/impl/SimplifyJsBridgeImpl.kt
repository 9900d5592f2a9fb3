/*
 * Connects JavaScript in an LJavaScriptWebView to native code in both directions. Pages call the
 * exposed object's postMessage; each message has its params normalized and is then handled on the
 * main thread by a permission check, an interceptor and finally the current JsCallbackHandler,
 * whose result goes back to the page as a custom DOM event. Native code pushes events to the page
 * the same way through triggerJsEvent. The wrapping WebViewClientAdapter injects the bridge
 * scripts once a page becomes visible and signals onReady when injection answers or after a short
 * timeout. initJsSettings must run before a page loads, so that the script and the interface
 * exist.
 */
package com.dorvinia.cylavik.sdk.webview.jswebview.jsbridge.impl

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Handler
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import com.google.gson.Gson
import app.webview.jsbridge.DefaultJsCallbackHandler
import app.webview.jsbridge.JsCallbackHandler
import app.webview.stats.WebViewRushStats
import com.dorvinia.cylavik.sdk.webview.LWebView
import com.dorvinia.cylavik.sdk.webview.LWebChromeClient
import com.dorvinia.cylavik.sdk.webview.SslErrorBase
import com.dorvinia.cylavik.sdk.webview.SslErrorHandler2
import com.dorvinia.cylavik.sdk.webview.WebResourceErrorBase
import com.dorvinia.cylavik.sdk.webview.WebResourceRequestBase
import com.dorvinia.cylavik.sdk.webview.WebResourceResponse2
import com.dorvinia.cylavik.sdk.webview.WebViewClientAdapter
import com.dorvinia.cylavik.sdk.webview.jswebview.LJavaScriptWebView
import com.dorvinia.cylavik.sdk.webview.jswebview.WebViewConfig2
import com.dorvinia.cylavik.sdk.webview.jswebview.bean.JsCallbackDetail
import com.dorvinia.cylavik.sdk.webview.jswebview.bean.JsTriggerDetail
import com.dorvinia.cylavik.sdk.webview.jswebview.jsbridge.LZJsBridgeInterface
import com.dorvinia.cylavik.sdk.webview.jswebview.jsbridge.sign.JsMessageInterceptor
import com.dorvinia.cylavik.sdk.webview.jswebview.jsbridge.sign.JsPermissionChecker
import com.dorvinia.cylavik.sdk.webview.utils.GsonUtils
import com.dorvinia.cylavik.sdk.webview.utils.MainThreadHandler
import com.dorvinia.cylavik.sdk.webview.utils.WebViewLog
import webview.jsbridge.JsBridgeLoader
import java.net.URI

private const val TAG = "JsBridge"

class SimplifyJsBridgeImpl(private val webView: LJavaScriptWebView) : LZJsBridgeInterface {

    /**
     * Bridge script loaded in initJsSettings; while it is null or empty, onPageCommitVisible
     * injects nothing.
     */
    private var jsScript: String? = null

    /**
     * True once the scripts were injected for the current page; onPageStarted clears it when the
     * new URL's scheme differs from WebViewConfig2.getName(), which allows a fresh injection.
     */
    private var injectJs = false
    private val jsBridge = JavascriptBridge()
    private val handler: Handler = MainThreadHandler.mainHandler
    private var jsBridgeMessageListener: JsCallbackHandler = DefaultJsCallbackHandler()
    /**
     * Last URL seen by onPageStarted; used to report errors and captured for the permission check
     * of each message.
     */
    private var currentUrl = "";

    /**
     * Posted with a 500 ms delay after injection, so that onReady fires even if the script's
     * evaluation callback never arrives.
     */
    private val timeoutRunnable = Runnable {
        onJsInjectTimeout();
    }

    /**
     * Injection end and timeout both call this; the isLoadJavascript flag lets only the first
     * caller run onReady. For example, if the callback comes at 120 ms, it removes the runnable
     * and calls onReady; had it not come, the runnable would call onReady at 500 ms.
     */
    private fun onJsInjectTimeout() {
        if (webView.isLoadJavascript()) {
            webView.setLoadJavascript(false)
            webView.onReady()
        }
    }

    private val gson: Gson by lazy { GsonUtils.gson }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initJsSettings() {
        // Pages reach the bridge as window.AndroidJsBridge, and the injected script relies on that
        // name.
        webView.addJavascriptInterface(jsBridge, "AndroidJsBridge")
        jsScript = JsBridgeLoader.loadSimplifyJs(webView.context)
    }

    override fun nativeCallback(ret: JsCallbackDetail) {
        jsBridge.sendCallback(ret)
    }

    /**
     * Removes the timeout and puts back a default listener, so no callback can reach the old
     * handler after destruction.
     */
    override fun onDestroy() {
        webView.removeJavascriptInterface(jsScript)
        webView.removeJavascriptInterface("AndroidJsBridge")
        handler.removeCallbacks(timeoutRunnable)
        jsBridgeMessageListener = DefaultJsCallbackHandler()
    }


    override fun onDetachedFromWindow() {
        handler.removeCallbacks(timeoutRunnable)
    }

    /**
     * Serializes the detail to JSON and uses it as the init object of a CustomEvent dispatched on
     * document, so its fields, such as detail, become event properties in page listeners.
     */
    override fun triggerJsEvent(
        retJson: JsTriggerDetail,
        callback: ValueCallback<String>?
    ) {
        val data = gson.toJson(retJson)
        WebViewLog.debugWithTag(TAG, "triggerJsEvent data=${data}")
        val script = ("(function() { var event = new CustomEvent('LizhiJSBridgeListener', "
                + data + ");\n"
                + "document.dispatchEvent(event)}());")
        // Posting moves evaluation onto the WebView's thread, so callers may invoke this from any
        // thread; the optional callback gets the script's result.
        webView.post(Runnable {
            webView.evaluateJavascript(
                script,
                object : ValueCallback<String> {
                    override fun onReceiveValue(s: String?) {
                        WebViewLog.debugWithTag(TAG, "onReceiveValue s=$s")
                        callback?.onReceiveValue(s)
                    }
                })
        })
    }


    /**
     * Convenience form that builds a JsTriggerDetail from a name and raw JSON params and goes
     * through the overload above.
     */
    override fun triggerJsEvent(
        eventName: String,
        jsonParam: String?,
        callback: ValueCallback<String>?
    ) {
        val retJson = JsTriggerDetail(eventName);
        retJson.putParams(jsonParam);
        triggerJsEvent(retJson, callback)
    }


    override fun setJsBridgeMessageListener(listener: JsCallbackHandler) {
        this.jsBridgeMessageListener = listener;
    }


    override fun getJsBridgeMessageListener(): JsCallbackHandler {
        return this.jsBridgeMessageListener;
    }

    /**
     * Wraps baseClient so that bridge bookkeeping runs first and every callback is then passed on;
     * when baseClient is null, nothing is passed on and the override checks return false.
     */
    override fun getWebViewClient(baseClient: WebViewClientAdapter?): WebViewClientAdapter {
        return object : WebViewClientAdapter() {

            override fun onPageStarted(
                view: LWebView,
                url: String,
                favicon: Bitmap?
            ) {
                // URI.create throws on a malformed URL; the exception is logged, injectJs keeps
                // its value, and currentUrl is still updated.
                try {
                    if (WebViewConfig2.getName() != URI.create(url).scheme) {
                        injectJs = false
                    }
                } catch (e: java.lang.Exception) {
                    WebViewLog.errorWithTagAndThrowable(TAG, e);
                }
                currentUrl = url
                baseClient?.onPageStarted(view, url, favicon)
            }

            override fun shouldInterceptRequest(
                view: LWebView,
                request: WebResourceRequestBase
            ): WebResourceResponse2? {
                return baseClient?.shouldInterceptRequest(view, request)
            }

            override fun shouldInterceptRequest(
                view: LWebView,
                url: String
            ): WebResourceResponse2? {
                return baseClient?.shouldInterceptRequest(view, url)
            }

            override fun shouldOverrideUrlLoading(
                view: LWebView,
                request: WebResourceRequestBase
            ): Boolean {
                return baseClient?.shouldOverrideUrlLoading(view, request) ?: false
            }

            override fun shouldOverrideUrlLoading(view: LWebView, url: String): Boolean {
                return baseClient?.shouldOverrideUrlLoading(view, url) ?: false
            }

            /**
             * Injection happens here and not in onPageFinished, so the bridge exists as soon as
             * content is visible. All of these must hold: the listener accepts the URL, nothing
             * was injected yet, and the scheme differs from the configured name.
             */
            override fun onPageCommitVisible(view: LWebView, url: String) {
                try {
                    // A local copy lets the null check smart-cast the mutable field.
                    val jsScript = jsScript
                    if (jsBridgeMessageListener.shouldOverrideUrl(view, url) &&
                        !injectJs &&
                        WebViewConfig2.getName() != URI.create(url).scheme
                    ) {
                        if (jsScript != null && jsScript.isNotEmpty()) {
                            WebViewLog.infoWithTag(TAG, "onPageFinished, InjectJs. url: $url")
                            // Set before evaluation so that onJsInjectTimeout, whether it is
                            // reached by the callback or by the timeout, clears the flag and calls
                            // onReady.
                            webView.setLoadJavascript(true)
                            // The base bridge script is evaluated first, and the loaded script
                            // after it runs on top of it.
                            webView.evaluateJavascript(JsBridgeLoader.getBridgeScript(), null)
                            webView.evaluateJavascript(
                                jsScript,
                                object : ValueCallback<String> {
                                    override fun onReceiveValue(s: String?) {
                                        WebViewLog.infoWithTag(
                                            TAG,
                                            "JSWebViewActivity Webview onPageFinished onReceiveValue $s"
                                        )
                                        handler.removeCallbacks(timeoutRunnable)
                                        onJsInjectTimeout();
                                    }
                                })
                            WebViewLog.infoWithTag(TAG, "onPageFinished loadJsFromAssets")
                            handler.postDelayed(
                                timeoutRunnable,
                                500
                            )
                            // Set right after the evaluations are queued, so a second commit for
                            // the same page won't inject again.
                            injectJs = true
                        }
                    }

                } catch (e: java.lang.Exception) {
                    WebViewLog.errorWithTagAndThrowable(TAG, e)
                }
                baseClient?.onPageCommitVisible(view, url)
            }

            override fun onReceivedError(
                view: LWebView,
                errorCode: Int,
                description: String?,
                failingUrl: String?
            ) {
                baseClient?.onReceivedError(view, errorCode, description, failingUrl)
            }

            override fun onReceivedRequestError(
                view: LWebView,
                request: WebResourceRequestBase,
                error: WebResourceErrorBase
            ) {
                baseClient?.onReceivedRequestError(view, request, error)
            }

            override fun onReceivedHttpError(
                view: LWebView,
                request: WebResourceRequestBase,
                errorResponse: WebResourceResponse2
            ) {
                baseClient?.onReceivedHttpError(view, request, errorResponse)
            }

            override fun onReceivedSslError(
                view: LWebView,
                hander: SslErrorHandler2?,
                error: SslErrorBase?
            ) {
                baseClient?.onReceivedSslError(view, hander, error)
            }

        }
    }

    /**
     * No chrome behaviour is added, and the given client, which may be null, is returned as it is.
     */
    override fun getWebChromeClient(webChromeClient: LWebChromeClient?): LWebChromeClient? {
        return webChromeClient
    }

    override fun isInjectJs(): Boolean {
        return injectJs
    }

    override fun getWebView(): LJavaScriptWebView {
        return webView;
    }

    /**
     * Shared callback that only logs results of callback scripts.
     */
    private object LogValueCallback : ValueCallback<String> {
        override fun onReceiveValue(s: String?) {
            WebViewLog.debugWithTag(TAG, "onReceiveValue s=$s")
        }
    }


    private inner class JavascriptBridge {
        private val permissionChecker = JsPermissionChecker();

        private val methodHandler = JsMessageInterceptor();

        /**
         * Turns absent input into an empty JSON object: null, blank or the literal "undefined"
         * (what a page passes for a missing argument) each report error type 1 and return "{}",
         * and any other value is returned as it is.
         */
        private fun checkParams(params: String?, method: String?): String {
            if (params == null || params.isBlank()) {
                WebViewRushStats.reportScriptMessageError(
                    currentUrl, true, null, method, params, 1, "params is null or blank"
                )
                return "{}"
            }
            if (params == "undefined") {
                WebViewRushStats.reportScriptMessageError(
                    currentUrl, true, null, method, params, 1, "params is 'undefined'"
                )
                return "{}"
            }
            return params
        }

        @JavascriptInterface
        fun log(msg: String?) {
            WebViewLog.infoWithTag(TAG, "log:msg=$msg");
        }


        /**
         * 此方法是被webview 的子线程调用，所以切换到handler线程处理
         */
        @JavascriptInterface
        fun postMessage(
            method: String?,
            params: String?,
            callbackId: String
        ) {
            WebViewLog.debugWithTag(
                TAG, "postMessage method = " + method
                        + ", params = " + params + ", callback = " + callbackId
            );
            if (method.isNullOrBlank()) {
                WebViewRushStats.reportScriptMessageError(
                    currentUrl, true, null, method, params, 1,
                    "method is null or blank"
                )
            }
            val checkParams = checkParams(params, method)
            val callUrl = currentUrl
            method?.let {
                // The permission check runs later on the main thread, but it uses currentUrl as it
                // was at the call.
                handler.post(Runnable {
                    // A denied page gets a callback with status "noPermission" and error type 2,
                    // and neither the interceptor nor the listener sees the call.
                    if (!permissionChecker.hasPermission(callUrl)) {
                        WebViewRushStats.reportScriptMessageError(
                            callUrl, true, null, method, params, 2,
                            "Permission Denied"
                        )
                        sendCallback(JsCallbackDetail(callbackId).put("status", "noPermission"))
                        return@Runnable
                    }
                    // When the interceptor returns true, it has taken the call and the listener is
                    // skipped.
                    if (methodHandler.intercept(webView, method, checkParams, callbackId)) {
                        return@Runnable
                    }
                    // A null result means the listener sends no reply now, for example one that
                    // answers later through nativeCallback.
                    val msg = jsBridgeMessageListener?.handleJsCall(method, checkParams, callbackId)
                    msg?.let {
                        sendCallback(it);
                    }
                })
            }
        }

        /**
         * Answers a call by dispatching a CustomEvent for callbacks carrying the serialized
         * detail; the JS side matches it to the caller by the callbackId inside.
         */
        fun sendCallback(ret: JsCallbackDetail) {
            val data = gson.toJson(ret)
            WebViewLog.debugWithTag(TAG, "nativeCallback data=${data}")
            val script = ("(function() { var event = new CustomEvent('LizhiJSBridgeCallback', " + data + ");\n"
                    + "document.dispatchEvent(event)}());")
                .replace("\u2028", "\\u2028")
                .replace("\u2029", "\\u2029")
            // Posted to the WebView, because callers include nativeCallback, which may run on any
            // thread.
            webView.post(Runnable { webView.loadJavaScriptString(script, LogValueCallback) })
        }
    }
}
