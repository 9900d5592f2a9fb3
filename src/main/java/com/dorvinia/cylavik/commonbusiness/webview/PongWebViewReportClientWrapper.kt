package com.dorvinia.cylavik.commonbusiness.webview

import android.graphics.Bitmap
import com.dorvinia.cylavik.commonbusiness.cobub.CobubEventTracker
import com.dorvinia.cylavik.commonbusiness.manager.GlobalConfigManager
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.sdk.webview.LWebView
import com.dorvinia.cylavik.sdk.webview.SslErrorBase
import com.dorvinia.cylavik.sdk.webview.SslErrorHandler2
import com.dorvinia.cylavik.sdk.webview.WebResourceErrorBase
import com.dorvinia.cylavik.sdk.webview.WebResourceRequestBase
import com.dorvinia.cylavik.sdk.webview.WebResourceResponse2
import com.dorvinia.cylavik.sdk.webview.WebViewClientAdapter
import com.dorvinia.cylavik.sdk.webview.cache.LZRushWeb
import com.dorvinia.cylavik.sdk.webview.jswebview.WebViewConfig2
import org.json.JSONObject

/**
 * Forwards every client callback to delegate when it is set, otherwise to the base adapter, and
 * reports page load success or failure as a tracker event.
 */
class PongWebViewReportClientWrapper : WebViewClientAdapter() {
    var delegate: WebViewClientAdapter? = null

    private var pageStartTime: Long = -1

    /**
     * Reset to true on each onPageStarted and cleared by onReceivedError and
     * onReceivedRequestError, so a load already reported as failed is not also reported as a
     * success on commit.
     */
    var isReportEnabled = true
    /**
     * Read once when the instance is built, so later config changes do not affect it; a missing
     * config counts as disabled.
     */
    val isMonitorEnabled: Boolean = GlobalConfigManager.getInstance().globalConfig?.webViewConfigBean?.enableMonitor == 1

    override fun onPageCommitVisible(view: LWebView, url: String) {
        if (delegate != null) {
            delegate?.onPageCommitVisible(view, url)
        } else {
            super.onPageCommitVisible(view, url)
        }
        if (isReportEnabled) {
            // pageStartTime stays -1 until the first onPageStarted, so a commit before any start
            // reports success with delta 0 and id -1.
            if (pageStartTime > 0) {
                val client = System.currentTimeMillis()
                // E.g. started at 1000 and visible at 1350 gives a delta of 350 ms.
                val delta = client - pageStartTime
                reportPageEvent(view, url, STATE_SUCCESS, pageStartTime, delta)
                Logz.tag(WebViewReporterConstants.TAG).d("onPageFinished url=$url, time=$delta millis")
            } else {
                reportPageEvent(view, url, STATE_SUCCESS, pageStartTime, 0)
                Logz.tag(WebViewReporterConstants.TAG).d("onPageFinished url=$url, time less than 0, $pageStartTime millis")
            }
        }
    }

    override fun onPageStarted(view: LWebView, url: String, favicon: Bitmap?) {
        if (delegate != null) {
            delegate?.onPageStarted(view, url, favicon)
        } else {
            super.onPageStarted(view, url, favicon)
        }
        // Set after the delegate returns, so the delegate's own onPageStarted work is not counted
        // in the load time.
        pageStartTime = System.currentTimeMillis()
        isReportEnabled = true
        Logz.tag(WebViewReporterConstants.TAG).d("onPageStarted url=$url")
    }

    override fun onReceivedError(view: LWebView, errorCode: Int, description: String?, failingUrl: String?) {
        if (delegate != null) {
            delegate?.onReceivedError(view, errorCode, description, failingUrl)
        } else {
            super.onReceivedError(view, errorCode, description, failingUrl)
        }
        // Suppresses the success report for this load until the next onPageStarted.
        isReportEnabled = false
        Logz.tag(WebViewReporterConstants.TAG).d("onReceivedError errorCode=$errorCode, msg=$description")
        reportPageEvent(
            webView = view,
            url = failingUrl,
            state = STATE_ERROR,
            pageTime = pageStartTime,
            delta = 0,
            msg = JSONObject().put("errorCode", errorCode).put("description", description).toString()
        )
    }

    override fun onReceivedRequestError(view: LWebView, request: WebResourceRequestBase, error: WebResourceErrorBase) {
        if (delegate != null) {
            delegate?.onReceivedRequestError(view, request, error)
        } else {
            super.onReceivedRequestError(view, request, error)
        }
        isReportEnabled = false
        Logz.tag(WebViewReporterConstants.TAG).d("onReceivedError msg=$error")
        reportPageEvent(
            webView = view,
            url = request.getUrl().toString(),
            state = STATE_ERROR,
            pageTime = pageStartTime,
            delta = 0,
            msg = JSONObject().put("errorCode", error.getErrorCode()).put("description", error.getDescription() ?: "null").toString()
        )
    }

    override fun onReceivedHttpError(view: LWebView, request: WebResourceRequestBase, errorResponse: WebResourceResponse2) {
        if (delegate != null) {
            delegate?.onReceivedHttpError(view, request, errorResponse)
        } else {
            super.onReceivedHttpError(view, request, errorResponse)
        }
        // HTTP errors leave isReportEnabled set, so the same load can still report success on
        // commit as well.
        Logz.tag(WebViewReporterConstants.TAG).d("onReceivedHttpError ${request.getUrl()} error=$errorResponse ")
        reportPageEvent(
            webView = view,
            url = request.getUrl().toString(),
            state = STATE_ERROR,
            pageTime = pageStartTime,
            delta = 0,
            msg = JSONObject().put("statusCode", errorResponse.statusCode).put("reason", errorResponse.reasonPhrase ?: "null").toString()
        )
    }

    override fun onReceivedSslError(view: LWebView, handler: SslErrorHandler2?, error: SslErrorBase?) {
        if (delegate != null) {
            delegate?.onReceivedSslError(view, handler, error)
        } else {
            super.onReceivedSslError(view, handler, error)
        }
        Logz.tag(WebViewReporterConstants.TAG).d("onReceivedSslError msg=$error")
        // Without an error object there is no URL to report, so the SSL error is only logged.
        if (error != null) {
            reportPageEvent(view, error.getUrl(), STATE_ERROR, pageStartTime, 0, "SslError")
        }
    }

    /**
     * Interception and override callbacks only log and forward; they report nothing.
     */
    override fun shouldInterceptRequest(view: LWebView, request: WebResourceRequestBase): WebResourceResponse2? {
        Logz.tag(WebViewReporterConstants.TAG).d("shouldInterceptRequest url=${request.getUrl()}")
        return if (delegate != null) {
            delegate!!.shouldInterceptRequest(view, request)
        } else super.shouldInterceptRequest(view, request)
    }

    override fun shouldInterceptRequest(view: LWebView, url: String): WebResourceResponse2? {
        Logz.tag(WebViewReporterConstants.TAG).d("shouldInterceptRequest url=$url")
        return if (delegate != null) {
            delegate!!.shouldInterceptRequest(view, url)
        } else super.shouldInterceptRequest(view, url)
    }

    override fun shouldOverrideUrlLoading(view: LWebView, request: WebResourceRequestBase): Boolean {
        Logz.tag(WebViewReporterConstants.TAG).d("shouldOverrideUrlLoading url=${request.getUrl()}")
        return if (delegate != null) {
            delegate!!.shouldOverrideUrlLoading(view, request)
        } else super.shouldOverrideUrlLoading(view, request)
    }

    override fun shouldOverrideUrlLoading(view: LWebView, url: String): Boolean {
        Logz.tag(WebViewReporterConstants.TAG).d("shouldOverrideUrlLoading")
        return if (delegate != null) {
            delegate!!.shouldOverrideUrlLoading(view, url)
        } else super.shouldOverrideUrlLoading(view, url)
    }

    // The page start time also serves as the id of this load in the report.
    private fun reportPageEvent(webView: LWebView?, url: String?, state: Int, pageTime: Long = 0, delta: Long = 0, msg: String = "") {
        // With monitoring off nothing is sent, though callbacks still log.
        if (!isMonitorEnabled) return
        val info = JSONObject()
        val userAgent = webView?.settings?.userAgentString ?: ""
        info.put("userAgent", userAgent)
        info.put("offLineCache", LZRushWeb.getInstance().isCacheEnabled)
        val jsBridgeVersion = if (WebViewConfig2.isEnabled()) 2 else 1
        info.put("jsbridgeVersion", jsBridgeVersion)
        // The info object is nested as a JSON string, not as an object.
        val infoJson = info.toString()
        val redundantData = JSONObject()
        redundantData.put(URL_KEY, url)
        // The start time doubles as the load id, so success and error events from one load share
        // it.
        redundantData.put(WEBVIEW_ID_KEY, pageTime)
        redundantData.put(WEBVIEW_INFO_KEY, infoJson)
        redundantData.put(LOAD_STATUS_KEY, state)
        redundantData.put(LOAD_TIME_KEY, delta)
        redundantData.put(LOAD_ERROR_KEY, msg)
        CobubEventTracker.trackEvent(WEBVIEW_EVENT_NAME, redundantData)
    }

    companion object {
        const val STATE_ERROR = -1
        const val STATE_SUCCESS = 1

        const val WEBVIEW_EVENT_NAME = "mobile_client_webview"

        const val LOAD_STATUS_KEY = "mobile_client_webview_load_status"
        const val LOAD_TIME_KEY = "mobile_client_webview_load_time"
        const val LOAD_ERROR_KEY = "mobile_client_webview_load_error"

        const val WEBVIEW_INFO_KEY = "mobile_client_webview_info"
        const val WEBVIEW_ID_KEY = "mobile_client_webview_id"

        /**
         * The backslash keeps "$url" a literal key rather than a string template.
         */
        const val URL_KEY = "\$url"
    }
}
