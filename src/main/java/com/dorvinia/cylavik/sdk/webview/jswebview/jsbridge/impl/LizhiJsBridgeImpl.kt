/*
 * Connects a web page's JavaScript to native code for an LJavaScriptWebView. When a matching page
 * finishes, it injects a bridge script and then runs the page's LizhiJSBridge._triggerEvents. URLs
 * whose scheme equals WebViewConfig2.getName() go to JsBridgeHandler instead of being navigated,
 * and native results and events go back into the page through LizhiJSBridge functions.
 * initJsSettings must run before pages finish, or jsScript stays null and injection is skipped.
 * The injectJs flag keeps injection to once per page load, and other client callbacks pass through
 * to the wrapped clients.
 */
package com.dorvinia.cylavik.sdk.webview.jswebview.jsbridge.impl

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.ValueCallback

import com.google.gson.Gson
import com.dorvinia.cylavik.sdk.webview.ConsoleMessage
import com.dorvinia.cylavik.sdk.webview.LFileChooserParams
import com.dorvinia.cylavik.sdk.webview.LJsPromptResult
import com.dorvinia.cylavik.sdk.webview.LJsResult
import com.dorvinia.cylavik.sdk.webview.LWebChromeClient
import com.dorvinia.cylavik.sdk.webview.LWebView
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
import com.dorvinia.cylavik.sdk.webview.utils.GsonUtils
import com.dorvinia.cylavik.sdk.webview.utils.MainThreadHandler
import com.dorvinia.cylavik.sdk.webview.utils.WebViewLog

import java.net.URI

import app.webview.jsbridge.DefaultJsCallbackHandler
import app.webview.jsbridge.JsCallbackHandler

import webview.jsbridge.JsBridgeLoader

/**
 * Mark:请使用JavascriptInterfaceImpl替代
 */
@Deprecated(message = "should use JavascriptInterfaceImpl instead")
class LizhiJsBridgeImpl(private val webView: LJavaScriptWebView) :
    LZJsBridgeInterface {

    /**
     * Script text from JsBridgeLoader.getLizhiJs; while null or empty, onPageFinished never
     * injects anything.
     */
    private var jsScript: String? = null
    /**
     * True once the current page has been injected; onPageStarted clears it for any URL whose
     * scheme is not the bridge scheme.
     */
    private var injectJs: Boolean = false
    private lateinit var context: Context
    /**
     * Main-thread handler that posts the 500 ms fallback trigger and cancels it.
     */
    private val handler = MainThreadHandler.mainHandler

    private val gson: Gson by lazy {
        GsonUtils.gson
    }


    /**
     * Decides in onPageFinished which pages get injected, and is handed bridge requests through
     * JsBridgeHandler; onDestroy resets it to a default handler.
     */
    private var jsBridgeMessageListener: JsCallbackHandler = DefaultJsCallbackHandler()

    /**
     * Both the script callback and the delayed runnable call this, but the webview's
     * loadJavascript flag is cleared first, so only the first caller after an injection runs
     * _triggerEvents and onReady.
     */
    private fun triggerEvents() {
        if (webView.isLoadJavascript()) {
            webView.setLoadJavascript(false)
            webView.loadJavaScriptString("javascript:LizhiJSBridge._triggerEvents()")
            webView.onReady()
        }
    }

    /**
     * Must run before any page finishes loading, because it is the only place jsScript is filled.
     */
    override fun initJsSettings() {
        val context = webView.getContext()
        this.context = context
        this.jsScript = JsBridgeLoader.getLizhiJs(context)
    }

    override fun nativeCallback(ret: JsCallbackDetail) {
        val javascript = gson.toJson(ret.detail)
        WebViewLog.debugWithTag(
            TAG,
            "nativeCallback, params: $javascript"
        )
        val jsUrl =
            "javascript:LizhiJSBridge._handleMessageFromLizhi($javascript)".replace(
                "\u2028",
                "\\u2028"
            )
                .replace(
                    "\u2029",
                    "\\u2029"
                )
        webView.loadJavaScriptString(jsUrl)
    }

    /**
     * Every chrome callback is forwarded to the given client, which may be null.
     */
    override fun getWebChromeClient(webChromeClient: LWebChromeClient?): LWebChromeClient {
        return ChromeClientDelegate(webChromeClient)
    }


    /**
     * Returns a client that applies bridge behaviour first and then calls the given client; when
     * that client is null, the Boolean callbacks fall back to false.
     */
    override fun getWebViewClient(webViewClient: WebViewClientAdapter?): WebViewClientAdapter {
        return object : WebViewClientAdapter() {
            /**
             * URL from the last onPageStarted, passed to handleUri as the current page by the
             * request-based shouldOverrideUrlLoading.
             */
            private var currentUrl = ""

            override fun onPageFinished(view: LWebView, url: String?) {
                var finalUrl: String = url ?: ""
                try {
                    val script = jsScript
                    // Injects only if all four checks pass: the listener accepts the URL, this
                    // page is not yet injected, the URL is not a bridge-scheme URL, and the script
                    // is non-empty. The checks short-circuit in that order, so URI.create runs
                    // only after the first two pass. A malformed URL makes it throw, which the
                    // catch below logs, and injection is skipped.
                    if (jsBridgeMessageListener.shouldOverrideUrl(
                            view,
                            finalUrl
                        ) && !injectJs && WebViewConfig2.getName() != URI.create(finalUrl).scheme
                        && script != null && script.isNotEmpty()
                    ) {
                        // 当与web约定url匹配后进行代码注入
                        WebViewLog.infoWithTag(
                            TAG,
                            "onPageFinished, InjectJs. url: $finalUrl"
                        )
                        // Set before loading so the following triggerEvents call is not a no-op.
                        webView.setLoadJavascript(true)
                        // The bridge script is loaded before jsScript, so the script can use it.
                        webView.loadJavaScript(JsBridgeLoader.getBridgeScript(), null)
                        webView.loadJavaScript(
                            script,
                            object : ValueCallback<String> {
                                override fun onReceiveValue(value: String?) {
                                    WebViewLog.infoWithTag(
                                        TAG,
                                        "JSWebViewActivity Webview onPageFinished onReceiveValue $value"
                                    )
                                    // The script has finished, so the pending fallback is
                                    // cancelled and events are triggered now.
                                    handler.removeCallbacks(triggerEventsRunnable)
                                    triggerEvents()
                                }

                            }
                        )
                        // Fallback in case the script callback never arrives; whichever path runs
                        // first does the trigger.
                        handler.postDelayed(triggerEventsRunnable, 500)
                        // Marks the page as injected, so another onPageFinished for the same load
                        // does not inject again.
                        injectJs = true
                    } else {
                        WebViewLog.infoWithTag(
                            TAG,
                            "onPageFinished, URL WARN! Can't InjectJs. mIsInjectJs=$injectJs, finalUrl=$finalUrl"
                        )
                    }
                } catch (e: Exception) {
                    WebViewLog.errorWithTagAndThrowable(
                        TAG,
                        e
                    )
                }
                // Runs even after a caught exception, so the wrapped client always sees the event.
                webViewClient?.onPageFinished(view, url)
            }

            /**
             * A bridge-scheme URL keeps the injected state; any other URL resets it so the new
             * page is injected. If parsing fails, the flag is left as it was.
             */
            override fun onPageStarted(view: LWebView, url: String, favicon: Bitmap?) {
                try {
                    if (WebViewConfig2.getName() != URI.create(url).scheme
                    ) {
                        injectJs = false
                    }
                } catch (e: Exception) {
                    WebViewLog.errorWithTagAndThrowable(
                        TAG,
                        e
                    )
                }
                // Updated even when the scheme check threw.
                currentUrl = url
                webViewClient?.onPageStarted(view, url, favicon)
            }

            /**
             * The error callbacks here are forwarded unchanged.
             */
            override fun onReceivedError(
                view: LWebView,
                errorCode: Int,
                description: String?,
                failingUrl: String?
            ) {
                webViewClient?.onReceivedError(view, errorCode, description, failingUrl)
            }

            override fun onReceivedRequestError(
                view: LWebView,
                request: WebResourceRequestBase,
                error: WebResourceErrorBase
            ) {
                webViewClient?.onReceivedRequestError(view, request, error)
            }

            override fun onReceivedHttpError(
                view: LWebView,
                request: WebResourceRequestBase,
                errorResponse: WebResourceResponse2
            ) {
                webViewClient?.onReceivedHttpError(view, request, errorResponse)
            }

            override fun onReceivedSslError(
                view: LWebView,
                sslErrorHandler: SslErrorHandler2?,
                error: SslErrorBase?
            ) {
                webViewClient?.onReceivedSslError(view, sslErrorHandler, error)
            }

            /**
             * A bridge-scheme URL is handled here and consumed with true; any other URL, including
             * one that fails to parse, goes to the wrapped client's string overload.
             */
            override fun shouldOverrideUrlLoading(
                view: LWebView,
                request: WebResourceRequestBase
            ): Boolean {
                val url = request.getUrl()?.toString() ?: ""
                try {
                    if (WebViewConfig2.getName() == URI.create(url).scheme
                    ) {
                        JsBridgeHandler.handleUri(
                            jsBridgeMessageListener,
                            webView,
                            url,
                            currentUrl
                        )
                        WebViewLog.infoWithTag(
                            TAG,
                            "JSWebViewActivity LizhiJSBridge.handleJsRequest url = $url"
                        )
                        return true
                    }
                } catch (e: Exception) {
                    WebViewLog.errorWithTagAndThrowable(
                        TAG,
                        e
                    )
                }
                return webViewClient?.shouldOverrideUrlLoading(view, url) ?: false
            }

            /**
             * Same rule as the request overload, but the current page comes from view.getUrl()
             * instead of currentUrl.
             */
            override fun shouldOverrideUrlLoading(view: LWebView, url: String): Boolean {
                try {
                    if (WebViewConfig2.getName() == URI.create(url).scheme
                    ) {
                        JsBridgeHandler.handleUri(
                            jsBridgeMessageListener,
                            webView,
                            url,
                            view.getUrl()
                        )
                        WebViewLog.infoWithTag(
                            TAG,
                            "JSWebViewActivity LizhiJSBridge.handleJsRequest url = $url"
                        )
                        return true
                    }
                } catch (e: Exception) {
                    WebViewLog.errorWithTagAndThrowable(
                        TAG,
                        e
                    )
                }
                return webViewClient?.shouldOverrideUrlLoading(view, url) ?: false
            }

            /**
             * Request interception is left entirely to the wrapped client.
             */
            override fun shouldInterceptRequest(
                view: LWebView,
                request: WebResourceRequestBase
            ): WebResourceResponse2? {
                return webViewClient?.shouldInterceptRequest(view, request)
            }

            override fun shouldInterceptRequest(
                view: LWebView,
                url: String
            ): WebResourceResponse2? {
                return webViewClient?.shouldInterceptRequest(view, url)
            }
        }
    }

    /**
     * Removes what was loaded into the webview, cancels any pending fallback trigger, and drops
     * the caller's listener.
     */
    override fun onDestroy() {
        webView.removeJavaScript(jsScript)
        webView.removeJavaScript("javascript:LizhiJSBridge._triggerEvents()")
        handler.removeCallbacks(triggerEventsRunnable)
        jsBridgeMessageListener = DefaultJsCallbackHandler()
    }

    /**
     * Prevents the delayed trigger from running against a detached view.
     */
    override fun onDetachedFromWindow() {
        handler.removeCallbacks(triggerEventsRunnable)
    }


    /**
     * A null parameter string becomes an empty JSON object.
     */
    override fun triggerJsEvent(retJson: JsTriggerDetail, callback: ValueCallback<String>?) {
        triggerJsEvent(
            retJson.functionName,
            retJson.getParamsAsJsonString() ?: "{}",
            callback
        )
    }

    /**
     * eventName is placed inside double quotes as given, and jsonParam is appended raw as a
     * JavaScript expression, so it must be valid JSON. A null jsonParam becomes the text null. For
     * example, ("show", "{}") loads LizhiJSBridge._triggerEventsByNameAndArg("show",{}).
     */
    override fun triggerJsEvent(eventName: String, jsonParam: String?, callback: ValueCallback<String>?) {
        webView.loadJavaScript(
            "javascript:LizhiJSBridge._triggerEventsByNameAndArg(\"$eventName\"," + jsonParam + ")",
            callback
        )
    }


    /**
     * Applies to later page checks and bridge requests, not to ones already dispatched.
     */
    override fun setJsBridgeMessageListener(listener: JsCallbackHandler) {
        this.jsBridgeMessageListener = listener
    }


    override fun getJsBridgeMessageListener(): JsCallbackHandler {
        return this.jsBridgeMessageListener
    }

    /**
     * Kept as one instance so the same object can be posted and later removed.
     */
    private val triggerEventsRunnable = object : Runnable {
        override fun run() {
            triggerEvents()
        }
    }

    override fun getWebView(): LJavaScriptWebView {
        return webView
    }

    override fun isInjectJs(): Boolean {
        return injectJs
    }

    /**
     * Passes each overridden callback through unchanged; when the delegate is null, the Boolean
     * callbacks return false.
     */
    class ChromeClientDelegate(private val delegate: LWebChromeClient?) : LWebChromeClient() {
        override fun onProgressChanged(view: LWebView?, newProgress: Int) {
            delegate?.onProgressChanged(view, newProgress)
        }

        override fun onReceivedTitle(view: LWebView?, title: String?) {
            delegate?.onReceivedTitle(view, title)
        }

        override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
            return delegate?.onConsoleMessage(consoleMessage) ?: false
        }

        override fun onJsPrompt(view: LWebView?, url: String?, message: String?, defaultValue: String?, result: LJsPromptResult?): Boolean {
            return delegate?.onJsPrompt(view, url, message, defaultValue, result) ?: false
        }

        override fun onJsConfirm(view: LWebView?, url: String?, message: String?, result: LJsResult?): Boolean {
            return delegate?.onJsConfirm(view, url, message, result) ?: false
        }

        override fun onJsAlert(view: LWebView?, url: String?, message: String?, result: LJsResult?): Boolean {
            return delegate?.onJsAlert(view, url, message, result) ?: false
        }

        override fun onShowFileChooser(view: LWebView?, filePathCallback: ValueCallback<Array<Uri>?>?, fileChooserParams: LFileChooserParams?): Boolean {
            return delegate?.onShowFileChooser(view, filePathCallback, fileChooserParams) ?: false
        }
    }

    companion object {
        /**
         * Tag used for every log line in this class.
         */
        private const val TAG = "JsBridge"
    }
}
