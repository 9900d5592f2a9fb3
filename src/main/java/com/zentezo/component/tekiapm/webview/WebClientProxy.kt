/*
 * Wraps another WebViewClientAdapter, passes each overridden callback on to it, and meanwhile
 * measures page loads and reports load errors through a WebViewPerfProcessor. onPageStarted
 * records the start time, the X5 flag and the current URL. The shouldInterceptRequest overloads
 * take the status code from a delegate-supplied response for that URL. onPageCommitVisible stops
 * the timer and calls reportPerf, which reads navigation and resource timing from the page with
 * JavaScript. The error callbacks turn each failure into an ErrorInfo.
 */
package com.zentezo.component.tekiapm.webview

import android.graphics.Bitmap
import android.os.SystemClock
import com.dorvinia.cylavik.sdk.webview.LWebView
import com.dorvinia.cylavik.sdk.webview.SslErrorBase
import com.dorvinia.cylavik.sdk.webview.SslErrorHandler2
import com.dorvinia.cylavik.sdk.webview.WebResourceErrorBase
import com.dorvinia.cylavik.sdk.webview.WebResourceRequestBase
import com.dorvinia.cylavik.sdk.webview.WebResourceResponse2
import com.dorvinia.cylavik.sdk.webview.WebViewClientAdapter
import logging2.TekiLogger
import org.json.JSONArray
import org.json.JSONObject

/**
 * Web 页面性能代理类,用于拦截URL加载,采集性能数据并上报
 */
class WebClientProxy(
    private val delegate: WebViewClientAdapter
) : WebViewClientAdapter() {

    private val tag: String = "WebClientProxy"

    /**
     * Both values use the elapsed-realtime clock. For example, a start at 10000 and a commit at
     * 10850 give a pageDuration of 850 ms, which is sent as the page event's launch value.
     */
    private var pageStartTime: Long = 0
    private var pageDuration: Long = 0

    /**
     * Written in shouldInterceptRequest and read in reportPerf. It stays 200 unless an intercepted
     * response for currentUrl supplies another code.
     */
    @Volatile
    private var statusCode = 200 //默认统计状态码200
    private var currentUrl: String = "" //记录当前页面的url

    private var isX5WebView = false

    private val processor = WebViewPerfProcessor()

    private fun reportError(isPage: Boolean, url: String, status: Int, errMsg: String) {
        val initiator = if (isPage) "navigation" else "resource"
        processor.reportError(
            WebViewPerfProcessor.ErrorInfo(
                initiatorType = initiator,
                url = url,
                statusCode = status,
                isX5WebView = isX5WebView,
                errMsg = errMsg
            )
        )
    }

    private fun reportPerf(view: LWebView, url: String) {
        // 拦截页面和加载的资源性能数据并进行上报和处理
        val todo = url
        // The fields are copied into locals before the asynchronous script callbacks run, so a
        // navigation that starts in between cannot change what is reported for this page.
        val pageLoadTime = pageDuration
        val pageStatus = statusCode
        val pageIsX5 = isX5WebView
        // 以当前时间与url的哈希生成十六进制的指标id
        val uuid = (System.nanoTime() + url.hashCode()).toString(16)

        // Both scripts tag their results with the same uuid, so the page event and its resource
        // events share one metricsId.
        view.evaluateJavascript("javascript:JSON.stringify(window.performance.timing);") { value ->
            try {
                // The result arrives as a quoted string with escaped quotes. For "{\"a\":1}", the
                // replace gives "{"a":1}", and the substring from index 1 to the last quote gives
                // {"a":1}. Any parse failure is logged and the page event is dropped.
                val timingValue = value.replace("\\\"", "\"")
                val rightQuoteIndexPerformance = timingValue.lastIndexOf('"')
                val performance = timingValue.substring(1, rightQuoteIndexPerformance)
                processor.reportPerf(
                    JSONObject(performance),
                    WebViewPerfProcessor.PerfInfo(
                        isPage = true,
                        initiatorType = "navigation",
                        url = todo,
                        metricsId = uuid,
                        statusCode = pageStatus,
                        isX5WebView = pageIsX5,
                        launchTime = pageLoadTime,
                    )
                )
            } catch (e: Exception) {
                TekiLogger.warnWithThrowable(tag, "parse timing error!", e)
            }
        }
        view.evaluateJavascript("javascript:JSON.stringify(window.performance.getEntriesByType('resource'));") { value ->
            try {
                val timingValue = value.replace("\\\"", "\"")
                val rightQuoteIndexEntries = timingValue.lastIndexOf('"')
                val entries = timingValue.substring(1, rightQuoteIndexEntries)
                // Each resource entry is reported on its own, with metricsId written into it. A
                // failure partway through the array stops the remaining entries.
                val jsonArray = JSONArray(entries)
                val length = jsonArray.length()
                for (i in 0 until length) {
                    val reportJson = jsonArray.getJSONObject(i)
                    reportJson.put("metricsId", uuid)
                    processor.reportPerf(
                        reportJson,
                        WebViewPerfProcessor.PerfInfo(
                            isPage = false,
                            initiatorType = null,
                            url = null,
                            metricsId = uuid,
                            statusCode = null,
                            isX5WebView = pageIsX5,
                            launchTime = null,
                        )
                    )
                }
            } catch (e: Exception) {
                TekiLogger.warnWithThrowable(tag, "parse getEntries error!", e)
            }
        }
    }

    override fun onPageCommitVisible(view: LWebView, url: String) {
        // The duration is measured before the delegate runs, so the delegate's own work is not
        // counted.
        pageDuration = SystemClock.elapsedRealtime() - pageStartTime
        delegate.onPageCommitVisible(view, url)
        reportPerf(view, url)
    }

    override fun onPageStarted(view: LWebView, url: String, favicon: Bitmap?) {
        pageStartTime = SystemClock.elapsedRealtime()
        isX5WebView = view.isX5WebView()
        currentUrl = url //记录当前url
        delegate.onPageStarted(view, url, favicon)
    }

    override fun onReceivedError(view: LWebView, errorCode: Int, description: String?, failingUrl: String?) {
        delegate.onReceivedError(view, errorCode, description, failingUrl)
        // An error without a failing URL reaches the delegate but is not reported.
        failingUrl?.let { reportError(true, it, errorCode, description.orEmpty()) }
    }

    override fun onReceivedRequestError(view: LWebView, request: WebResourceRequestBase, error: WebResourceErrorBase) {
        delegate.onReceivedRequestError(view, request, error)
        // isOk is true only for main-frame requests, which are reported as navigation errors; any
        // other request counts as a resource error.
        val isOk = request.isForMainFrame()
        val url = request.getUrlString().orEmpty()
        reportError(isOk, url, error.getErrorCode(), error.toString())
    }

    override fun onReceivedHttpError(view: LWebView, request: WebResourceRequestBase, errorResponse: WebResourceResponse2) {
        delegate.onReceivedHttpError(view, request, errorResponse)
        val isOk = request.isForMainFrame()
        val url = request.getUrlString().orEmpty()
        val status = errorResponse.statusCode
        val errMsg = errorResponse.toString()
        reportError(isOk, url, status, errMsg)
    }

    override fun onReceivedSslError(view: LWebView, handler: SslErrorHandler2?, error: SslErrorBase?) {
        delegate.onReceivedSslError(view, handler, error)
        // Reported only when both the error and its URL exist. The primary SSL error code fills
        // the status field, and the error is always treated as page-level.
        error?.getUrl()?.let { reportError(true, it, error.getPrimaryError(), error.toString()) }
    }

    override fun shouldInterceptRequest(view: LWebView, request: WebResourceRequestBase): WebResourceResponse2? {
        val response = delegate.shouldInterceptRequest(view, request)
        //此处应该判断额外临时跳转到另外一个网址，另外网址的返回码不能传递给原来的网址，故此处应该判断url是否是一致的
        val urlString = request.getUrlString()
        // Only a non-null response whose URL exactly matches the page from onPageStarted updates
        // statusCode. Before any page has started, currentUrl is blank and nothing is updated.
        if (response != null && urlString == currentUrl && currentUrl.isNotBlank()) {
            statusCode = response.statusCode
        }
        return response
    }

    override fun shouldInterceptRequest(view: LWebView, url: String): WebResourceResponse2? {
        val response = delegate.shouldInterceptRequest(view, url)
        //此处应该判断额外临时跳转到另外一个网址，另外网址的返回码不能传递给原来的网址，故此处应该判断url是否是一致的
        if (response != null && url == currentUrl && currentUrl.isNotBlank()) {
            statusCode = response.statusCode
        }
        return response
    }

    override fun shouldOverrideUrlLoading(view: LWebView, request: WebResourceRequestBase): Boolean {
        return delegate.shouldOverrideUrlLoading(view, request)
    }

    override fun shouldOverrideUrlLoading(view: LWebView, url: String): Boolean {
        return delegate.shouldOverrideUrlLoading(view, url)
    }

}
