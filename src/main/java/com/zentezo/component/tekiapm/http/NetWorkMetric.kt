/*
 * Records the timings, sizes, status and URL parts of one HTTP call and reports them in two ways.
 * doReport sends a single event per call. flowReport wraps the call's traffic in a FlowInfo and
 * hands it to checkReport. checkReport adds it to a shared map kept by the companion, where calls
 * with the same source, scheme, host, path and network type are summed. Entries are flushed once
 * they are older than REPORT_TIME, and every entry is flushed whenever the app moves between
 * foreground and background. setUrl should run before either report, or host, path and scheme go
 * out as empty strings.
 */
package com.zentezo.component.tekiapm.http

import android.os.SystemClock
import com.zentezo.component.basetool.common.AppStateWatcher
import com.zentezo.component.tekiapm.http.okhttp.FlowInfo
import com.zentezo.component.tekiapm.utils.TekiApmThreads
import hashing.UrlHasher
import logging2.TekiLogger
import okhttp3.HttpUrl
import report2.ApmReporter
import java.net.URL
import java.util.concurrent.ConcurrentHashMap

class NetWorkMetric {
    private var scheme: String = ""
    private var host: String = ""
    private var path: String = ""
    var connCost: Int = 0
    var dnsCost: Int = 0
    var sslCost: Int = 0
    var method: String = "GET"
    var sendSize: Long = 0
    var recSize: Long = 0
    var httpCode = 0
    var contentType: String? = null
    var firstPacketCost: Int = 0
    var respCost: Long = 0
    var callCost: Long = 0
    var ip: String = ""
    /**
     * Taken when the metric is constructed, so the object should be created as the call begins.
     */
    val callStart: Long = SystemClock.elapsedRealtime()
    var errMsg: String? = null
    var isHttps = false
    private var reported = false
    private var isFlowReported = false
    var flowSource: String? = null

    fun doReport() {
        // The flag is set before the whitelist check, so a host that is not allowed is also never
        // tried again.
        if (reported) return
        reported = true
        if (!UrlWhitelist.isAllowed(host)) return
        // The path is cut to 256 characters. Timing and size fields go out as they stand, 0 if
        // nothing set them.
        ApmReporter.reportByMode("HttpModule", "EVENT_INFRA_TEKI_APM_HTTP", hashMapOf(
                "https" to isHttps,
                "tcpConnTime" to connCost,
                "sslTime" to sslCost,
                "sendSize" to sendSize,
                "recvSize" to recSize,
                "firstPacketTime" to firstPacketCost,
                "statusCode" to httpCode,
                "contentType" to contentType,
                "dnsTime" to dnsCost,
                "responseTime" to respCost,
                "cost" to callCost,
                "host" to host,
                "method" to method,
                "path" to path.take(256),
                "ip" to ip,
                "errMsg" to errMsg
        ))
    }

    companion object {
        private const val TAG = "apm." + "NetWorkMetric"
        /**
         * Age limit in elapsedRealtime milliseconds. Past it, a map entry stops taking merges and
         * is reported and removed.
         */
        private var REPORT_TIME = 60_000L
        /**
         * Maps getKey hashes to the FlowInfo that stores the summed traffic. The first FlowInfo
         * stored for a key is the one that is mutated.
         */
        private val callMap = ConcurrentHashMap<String, FlowInfo>()

        init {
            // Registered the first time the companion is used. Flushes are posted to the same
            // handler as checkReport, so they are queued with the merges.
            AppStateWatcher.addOnBackgroundListener { TekiApmThreads.handler.post { reportNow() } }
            AppStateWatcher.addOnForegroundListener { TekiApmThreads.handler.post { reportNow() } }
        }

        private fun reportNow() {
            callMap.forEach { (_, flow) ->
                StatsReport.flowStatsEvent(
                        flow.networkType,
                        flow.flow_source,
                        flow.isForeground,
                        flow.scheme,
                        flow.host,
                        flow.path,
                        flow.sendSize,
                        flow.receiveSize,
                        flow.count
                )
            }
            callMap.clear()
        }

        /**
         * The five fields are joined with '@' and then hashed. Calls that differ in any one of
         * them get separate entries.
         */
        internal fun getKey(flow_source: String, scheme: String, host: String, path: String, netType: String): String =
                UrlHasher.getMD5String("$flow_source@$scheme@$host@$path@$netType")


        fun checkReport(flowInfo: FlowInfo) {
            TekiApmThreads.handler.post {
                TekiLogger.debug("apm.HttpMetric", "checkReport() $flowInfo")
                if (UrlWhitelist.isEnabled && UrlWhitelist.isAllowed(flowInfo.host)) {
                    var isFind = false
                    val current = SystemClock.elapsedRealtime()
                    val curKey = getKey(flowInfo.flow_source, flowInfo.scheme, flowInfo.host, flowInfo.path, flowInfo.networkType)
                    // Merge into an existing flow with the same key that is still within REPORT_TIME
                    val targetFlow = callMap[curKey]
                    // Example: an entry stored at 1000 and a new call at 50000 gives 49000, which
                    // is within 60000, so the two merge and count becomes 2. A call at 70000 does
                    // not merge.
                    if (targetFlow != null && current - targetFlow.time <= REPORT_TIME) {
                        targetFlow.sendSize += flowInfo.sendSize
                        targetFlow.receiveSize += flowInfo.receiveSize
                        targetFlow.count++
                        isFind = true
                    }
                    // Report and drop flows older than REPORT_TIME
                    val toDel = mutableListOf<String>()
                    // Checks every entry, not only the current key. An old entry for curKey is
                    // reported here before a new one replaces it.
                    callMap.forEach { (key, flow) ->
                        if (current - flow.time >= REPORT_TIME) {
                            StatsReport.flowStatsEvent(
                                    flow.networkType,
                                    flow.flow_source,
                                    flow.isForeground,
                                    flow.scheme,
                                    flow.host,
                                    flow.path,
                                    flow.sendSize,
                                    flow.receiveSize,
                                    flow.count
                            )
                            toDel.add(getKey(flow.flow_source, flow.scheme, flow.host, flow.path, flow.networkType))
                        }
                    }
                    toDel.forEach {
                        callMap.remove(it)
                    }
                    // A call that merged is not stored. Otherwise this call starts a new window
                    // with its own time.
                    if (!isFind) {
                        callMap[curKey] = flowInfo
                    }
                } else {
                    TekiLogger.info("apm.HttpMetric", "checkReport() config is not enable or host not int")
                }
            }
        }
    }

    /**
     * A null url leaves all three fields empty.
     */
    fun setUrl(url: HttpUrl?) {
        host = url?.host() ?: ""
        path = url?.encodedPath() ?: ""
        scheme = url?.scheme() ?: ""
    }

    fun setUrl(url: URL) {
        host = url.host
        path = url.path
        scheme = url.protocol
    }

    /**
     * The flag stops the same call from being added to the totals twice.
     */
    fun flowReport() {
        if (isFlowReported) {
            return
        }
        isFlowReported = true
        // count starts at 1 so that later merges count calls. A null source falls back to
        // "APM-HTTP", and an unknown foreground state counts as background.
        val flowInfo = FlowInfo(
                time = SystemClock.elapsedRealtime(),
                networkType = NetUtils.getNetworkType(HttpModule.context),
                flow_source = flowSource ?: "APM-HTTP",
                isForeground = AppStateWatcher.isForeground ?: false,
                scheme = scheme,
                host = host,
                path = path,
                sendSize = sendSize,
                receiveSize = recSize,
                count = 1
        )
        checkReport(flowInfo)
        TekiLogger.debug("apm. NetWorkMetric", "还能到这里")
    }
}
