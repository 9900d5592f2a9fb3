/*
 * Turns page timing JSON, or an error description, into a flat event map and hands it to
 * ApmReporter under WebViewModule's tag. reportPerf merges PerfInfo with values read from the
 * JSON, preferring PerfInfo where it is non-null, and derives each stage as the difference between
 * two timing marks. reportError builds a smaller map from ErrorInfo. Both paths end in sendEvent,
 * where TracerConfig.shouldTrace decides whether the event is only logged.
 */
package com.zentezo.component.tekiapm.webview

import java.net.URL
import java.util.HashMap
import logging2.TekiLogger
import org.json.JSONObject
import report2.ApmReporter

/**
 * Web 页面性能处理器
 */
class WebViewPerfProcessor {

    companion object {

        private const val TAG = "WebViewPerfProcessor"
    }

    /**
     * Resource events pass null for initiatorType, url, statusCode and launchTime, so reportPerf
     * falls back to the entry's own fields or leaves the key null.
     */
    data class PerfInfo(
        private val isPage: Boolean,
        private val initiatorType: String?,
        private val url: String?,
        private val metricsId: String,
        private val statusCode: Int?,
        private val isX5WebView: Boolean,
        private val launchTime: Long?,
    ) {
        fun getInitiator() = initiatorType

        fun getLaunchTimeValue() = launchTime

        fun getMetricsIdValue() = metricsId

        fun getHttpStatus() = statusCode

        fun getPageUrl() = url

        fun isPageEvent() = isPage

        fun isX5() = isX5WebView

    }

    data class ErrorInfo(
        private val initiatorType: String?,
        private val url: String?,
        private val statusCode: Int,
        private val isX5WebView: Boolean,
        private val errMsg: String? = null,
    ) {
        fun getInitiator() = initiatorType

        fun getErrorMessage() = errMsg

        fun getHttpStatus() = statusCode

        fun getPageUrl() = url

        fun isX5() = isX5WebView
    }

    /**
     * Treats zero and negative values as missing: 0 and -3 become null, while 35 stays 35.
     */
    private fun Int?.processZeroValue(): Int? {
        return this?.takeIf { it > 0 }
    }

    private fun parseUrl(strUrl: String): Pair<String, String> {
        val url = runCatching { URL(strUrl) }.getOrElse { null }
        val host = url?.host ?: strUrl

        var path = url?.path.orEmpty()
        val fragment = runCatching { url?.toURI()?.fragment }.getOrElse { null }
        fragment?.let { path += "#$fragment" }
        return Pair(host, path)
    }

    /**
     * Returns the default when the key is absent or its value cannot be read as a long, logging
     * the latter case. A fractional value such as 12.7 is cut to 12.
     */
    private fun JSONObject.getLongOrDefault(name: String, default: Long?): Long? {
        var value = default
        try {
            if (has(name)) {
                value = getLong(name)
            }
        } catch (e: Exception) {
            TekiLogger.warnWithThrowable(TAG, "getLongOrDefault", e)
        }
        return value
    }

    private fun JSONObject.getStringOrDefault(name: String, default: String?): String? {
        var value = default
        try {
            if (has(name)) {
                value = getString(name)
            }
        } catch (e: Exception) {
            TekiLogger.warnWithThrowable(TAG, "getStringOrDefault", e)
        }
        return value
    }

    fun reportPerf(
        originData: JSONObject,
        perfInfo: PerfInfo,
    ) {
        // Page events carry the URL in PerfInfo; resource entries carry it in their name field.
        val url = perfInfo.getPageUrl() ?: originData.getStringOrDefault("name", null)
        val (host, path) = parseUrl(url.orEmpty())

        fun interval(startPoint: String, endPoint: String): Int? {
            return originData.safelyGetTimeInterval(startPoint, endPoint).processZeroValue()
        }

        val event = HashMap<String, Any?>().apply {
            put("initiatorType", perfInfo.getInitiator() ?: originData.getStringOrDefault("initiatorType", null))
            put("webviewType", if (perfInfo.isX5()) "x5" else "chromium")

            put("host", host)
            put("path", path)

            put("metricsId", perfInfo.getMetricsIdValue())
            put("statusCode", perfInfo.getHttpStatus())

            // Each stage is the end mark minus the start mark, converted to Int. For example,
            // requestStart 1000 and responseStart 1200 give a firstPackage of 200. A missing or
            // unreadable mark, or a non-positive result, gives null.
            put("redirect", interval("redirectStart", "redirectEnd"))
            put("domainLookup", interval("domainLookupStart", "domainLookupEnd"))
            put("tcpConnect", interval("connectStart", "connectEnd"))
            put("ssl", interval("secureConnectionStart", "connectEnd"))
            put("firstPackage", interval("requestStart", "responseStart"))
            put("remainPackage", interval("responseStart", "responseEnd"))
            put("htmlLoaded", interval("domainLookupStart", "responseEnd"))
            put("domLoaded", interval("responseEnd", "domContentLoadedEventEnd"))
            put("render", interval("domContentLoadedEventEnd", "loadEventEnd"))
            put("domReady", interval("navigationStart", "domContentLoadedEventStart"))
            put("whitePaint", interval("navigationStart", "domLoading"))

            // A page's duration runs from navigationStart to loadEventEnd; a resource entry uses
            // its own duration field.
            val duration = if (perfInfo.isPageEvent()) {
                interval("navigationStart", "loadEventEnd")
            } else {
                originData.getLongOrDefault("duration", null)?.toInt().processZeroValue()
            }
            put("complete", duration)

            val launchTime = perfInfo.getLaunchTimeValue()
            // The launch key appears only for page events, since only they carry a launch time.
            if (launchTime != null) {
                put("launch", perfInfo.getLaunchTimeValue())
            }
        }

        sendEvent(perfInfo.isPageEvent(), event)
    }

    fun reportError(errorInfo: ErrorInfo) {
        val url = errorInfo.getPageUrl()
        val (host, path) = parseUrl(url.orEmpty())
        val event = HashMap<String, Any?>().apply {
            put("initiatorType", errorInfo.getInitiator())
            put("host", host)
            put("path", path)
            put("statusCode", errorInfo.getHttpStatus())
            put("errMsg", errorInfo.getErrorMessage())
            put("webviewType", if (errorInfo.isX5()) "x5" else "chromium")
        }
        // Every error is sent as a page event; only initiatorType tells navigation errors from
        // resource errors.
        sendEvent(isPageEvent = true, event)
    }

    private fun sendEvent(isPageEvent: Boolean, event: HashMap<String, Any?>) {
        // Error events have no complete key, so they pass 0 as the duration. When shouldTrace
        // returns true, the event is logged at debug level and not reported.
        val duration = (event["complete"] as? Int) ?: 0
        if (TracerConfig.shouldTrace(isPageEvent, duration)) {
            TekiLogger.debug(TAG, "webview skip report: $event")
            return
        }
        // Reporting under WebViewModule.TAG ties these events to the report mode chosen in
        // WebViewModule.onConfigChange.
        ApmReporter.reportByMode(WebViewModule.TAG, "EVENT_INFRA_TEKI_APM_WEBVIEW_PERFORMANCE", event)
    }

    private fun JSONObject.safelyGetTimeInterval(startPoint: String, endPoint: String): Int? {
        var interval: Int? = null
        try {
            if (has(startPoint) && has(endPoint)) {
                interval = (getLong(endPoint) - getLong(startPoint)).toInt()
            }
        } catch (e: Exception) {
            TekiLogger.warnWithThrowable(TAG, "safelyGetTimeInterval", e)
        }
        return interval
    }
}
