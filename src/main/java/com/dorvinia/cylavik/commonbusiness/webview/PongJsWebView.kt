/*
 * A ProgressWebView for JavaScript pages that carries calls between the page and the host app. On
 * construction it installs a JsBridgeListener, adds AppInfo.userAgent to the user agent, sets
 * wrapping clients, and enables JavaScript and DOM storage. Calls from the page go through
 * JsBridgeListener to the host module service. Messages from the host arrive in onReceivedMessage
 * and are raised in the page as an onReceivedData event. release tears the view down and
 * unregisters it from WebViewMessageCenter.
 */
package com.dorvinia.cylavik.commonbusiness.webview

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.webkit.WebView
import app.webview.jsbridge.JsCallbackHandler
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.common.base.views.widget.ProgressWebView
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.sdk.platformtools.AppInfo
import com.dorvinia.cylavik.sdk.platformtools.StringUtils
import com.dorvinia.cylavik.sdk.webview.LWebChromeClient
import com.dorvinia.cylavik.sdk.webview.LWebView
import com.dorvinia.cylavik.sdk.webview.WebViewClientAdapter
import com.dorvinia.cylavik.sdk.webview.jswebview.bean.JsCallbackDetail
import java.util.Locale

open class PongJsWebView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ProgressWebView(context, attrs, defStyleAttr), IMessageReceiver {

    var shouldInjectJs: Boolean = true

    /** The platform name the hosting screen gives the page ("android"). */
    var platform: String? = null


    override fun onReceivedMessage(msg: String) {
        // msg is passed as an argument so '%' inside it is not parsed as a format specifier
        val msgData = String.format(Locale.US, "{\"data\":%s}", msg)
        val jsToSend = "onReceivedData"
        triggerJsEvent(jsToSend, msgData)
    }


    open fun release() {
        // Removes the view from any parent before destroying it. The cast assumes that parent is a
        // ViewGroup.
        val parentView = parent
        if (parentView != null) {
            (parentView as ViewGroup).removeView(this)
        }
        settings.setSupportZoom(false)
        stopLoading()
        removeAllViews()
        WebViewMessageCenter.unregister(this)
        destroy()
    }

    /**
     * A client set by a caller becomes the delegate of a fresh PongWebChromeClient, so the wrapper
     * stays installed. setWebViewClient below works the same way with
     * PongWebViewReportClientWrapper.
     */
    override fun setWebChromeClient(webChromeClient: LWebChromeClient?) {
        val chromeClient = PongWebChromeClient()
        chromeClient.delegate = webChromeClient
        super.setWebChromeClient(chromeClient)
    }

    override fun setWebViewClient(webViewClient: WebViewClientAdapter?) {
        val webViewClient1 = PongWebViewReportClientWrapper()
        webViewClient1.delegate = webViewClient
        super.setWebViewClient(webViewClient1)
    }

    /**
     * JS to SDK Callback
     */
    private class JsBridgeListener(
        private val hostContext: Context,
        private val jsWebView: PongJsWebView
    ) : JsCallbackHandler() {

        override fun handleJsCall(
            method: String,
            params: String,
            callbackId: String
        ): JsCallbackDetail? {
            // Forwards to the host module service only when the view's context is a BaseActivity.
            // The base handler's result is returned in both cases.
            if (hostContext is BaseActivity) {
                ModuleServiceUtil.HostService.hostModuleService?.invokeJSFunction(
                    hostContext, jsWebView, method, params, callbackId
                )
            }
            return super.handleJsCall(method, params, callbackId)
        }

        /**
         * Every URL gets the current shouldInjectJs value as the override decision.
         */
        override fun shouldOverrideUrl(view: LWebView, url: String): Boolean {
            return jsWebView.shouldInjectJs
        }
    }


    init {
        jsBridgeMessageListener =
            JsBridgeListener(
                context, this
            )

        val ua = settings.getUserAgentString()
        val liveUa = AppInfo.userAgent
        // An empty default agent is replaced by liveUa. Otherwise liveUa is appended after a "+ "
        // separator, giving for example "UA+ liveUA".
        if (!StringUtils.isNullOrEmpty(ua)) {
            val userAgent = "$ua+ $liveUa"
            settings.setUserAgentString(userAgent)
            Logz.tag("WebView").i("JSWebViewActivity WebView load config getUserAgentString : $ua $liveUa")
        } else {
            settings.setUserAgentString(liveUa)
            Logz.tag("WebView").i("JSWebViewActivity WebView load config getUserAgentString : $liveUa")
        }
        // Calls super directly, so both wrappers are installed with no delegate and the overrides
        // above are bypassed.
        super.setWebViewClient(PongWebViewReportClientWrapper())
        super.setWebChromeClient(PongWebChromeClient())
        settings.setJavaScriptEnabled(true)
        settings.setDomStorageEnabled(true)
        if (getWebView().getView() is WebView) {
            Logz.tag("WebView").d(" inject  setJavascriptMonitor")
        }
    }
}
