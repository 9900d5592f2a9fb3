/*
 * Times the phases of one OkHttp call and counts its bytes into a NetWorkMetric, then reports it
 * when the call ends or fails. The factory creates a fresh listener per call, so the timestamp
 * fields and the metric are never shared between calls. Each callback either stores
 * SystemClock.elapsedRealtime or subtracts a stored timestamp from it, then forwards the event to
 * the wrapped listener. Durations depend on OkHttp's event order, where a start event always comes
 * before its matching end.
 */
package com.zentezo.component.tekiapm.http.okhttp

import android.os.SystemClock
import com.zentezo.component.tekiapm.http.NetWorkMetric
import logging2.TekiLogger
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.Handshake
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response

class TekiEventListener(var listener: EventListener? = null) : EventListener() {

    /**
     * Millisecond timestamps from elapsedRealtime. Each stays 0 until its start event runs.
     */
    private var dnsStartTime: Long = 0
    private var connectStartTime: Long = 0
    private var secureConnectStartTime: Long = 0
    /**
     * Set by both requestHeadersEnd and requestBodyEnd, so it holds the time the last request byte
     * was sent. Example: headers end at 1000 and the body ends at 1040. If response headers start
     * at 1200, firstPacketCost is 160.
     */
    private var requestEndTime: Long = 0
    private var responseStartTime: Long = 0
    private var callStartTime: Long = 0
    /**
     * Created on the first callback that touches it, one per listener and so one per call.
     */
    private val metric: NetWorkMetric by lazy { NetWorkMetric() }

    class TekiEventListenerFactory(private var factory: EventListener.Factory? = null) : EventListener.Factory {

        override fun create(call: Call): EventListener {
            // The inner factory's create is also called with the same call. Its listener is null
            // when there is no inner factory.
            return TekiEventListener(factory?.create(call))
        }
    }

    /**
     * Total call time runs from callStart. The two reports run before the wrapped listener sees
     * the event.
     */
    override fun callEnd(call: Call?) {
        metric.callCost = SystemClock.elapsedRealtime() - callStartTime
        metric.doReport()
        metric.flowReport()
        listener?.callEnd(call)
    }

    override fun callFailed(call: Call?, ioe: IOException?) {
        metric.callCost = SystemClock.elapsedRealtime() - callStartTime
        // The message may be null.
        metric.errMsg = ioe?.message
        metric.doReport()
        metric.flowReport()
        listener?.callFailed(call, ioe)
    }

    override fun callStart(call: Call?) {
        TekiLogger.debug("apm.TekiEventListener","callStart() url=${call?.request()?.url()}")
        metric.setUrl(call?.request()?.url())
        callStartTime = SystemClock.elapsedRealtime()
        // Null when the request has no x-flow-source header.
        metric.flowSource = call?.request()?.header("x-flow-source")
        listener?.callStart(call)
    }

    override fun connectEnd(call: Call?, inetSocketAddress: InetSocketAddress?, proxy: Proxy?, protocol: Protocol?) {
        // The millisecond difference is narrowed to Int.
        metric.connCost = (SystemClock.elapsedRealtime() - connectStartTime).toInt()
        listener?.connectEnd(call, inetSocketAddress, proxy, protocol)
    }

    override fun connectFailed(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy, protocol: Protocol?, ioe: IOException) {
        // Only forwards the event; the failure is not written to the metric.
        super.connectFailed(call, inetSocketAddress, proxy, protocol, ioe)
        listener?.connectFailed(call, inetSocketAddress, proxy, protocol, ioe)
    }

    override fun connectStart(call: Call?, inetSocketAddress: InetSocketAddress?, proxy: Proxy?) {
        connectStartTime = SystemClock.elapsedRealtime()
        // Empty string when the socket address has no resolved address. If several routes are
        // tried, the last connectStart wins.
        metric.ip = inetSocketAddress?.address?.hostAddress ?: ""
        listener?.connectStart(call, inetSocketAddress, proxy)
    }

    override fun dnsEnd(call: Call?, domainName: String?, inetAddressList: List<InetAddress>?) {
        metric.dnsCost = (SystemClock.elapsedRealtime() - dnsStartTime).toInt()
        listener?.dnsEnd(call, domainName, inetAddressList)
    }

    override fun dnsStart(call: Call?, domainName: String?) {
        dnsStartTime = SystemClock.elapsedRealtime()
        listener?.dnsStart(call, domainName)
    }

    override fun requestBodyEnd(call: Call?, byteCount: Long) {
        requestEndTime = SystemClock.elapsedRealtime()
        // Accumulates on top of the header bytes. Example: 300 header bytes plus a 1200-byte body
        // give a sendSize of 1500.
        metric.sendSize += byteCount
        listener?.requestBodyEnd(call, byteCount)
    }

    override fun requestBodyStart(call: Call) {
        super.requestBodyStart(call)
        listener?.requestBodyStart(call)
    }

    override fun requestHeadersEnd(call: Call?, request: Request?) {
        requestEndTime = SystemClock.elapsedRealtime()
        metric.contentType = request?.body()?.contentType()?.toString()
        // Falls back to GET and non-HTTPS when the request is null.
        metric.method = request?.method() ?: "GET"
        metric.isHttps = request?.isHttps() ?: false
        metric.sendSize += request?.headers()?.byteCount() ?: 0
        listener?.requestHeadersEnd(call, request)
    }

    override fun requestHeadersStart(call: Call) {
        super.requestHeadersStart(call)
        listener?.requestHeadersStart(call)
    }

    override fun responseBodyEnd(call: Call?, byteCount: Long) {
        // Time from the start of the response body to its end.
        metric.respCost = SystemClock.elapsedRealtime() - responseStartTime
        metric.recSize += byteCount
        listener?.responseBodyEnd(call, byteCount)
    }

    override fun responseBodyStart(call: Call) {
        responseStartTime = SystemClock.elapsedRealtime()
        // This reassigns the value set in responseHeadersStart. When a body is read, the final
        // value spans from request end to body start.
        metric.firstPacketCost = (SystemClock.elapsedRealtime() - requestEndTime).toInt()
        listener?.responseBodyStart(call)
    }

    override fun responseHeadersEnd(call: Call?, response: Response?) {
        metric.httpCode = response?.code() ?: 0
        // recSize counts header bytes plus body bytes from responseBodyEnd.
        metric.recSize += response?.headers()?.byteCount() ?: 0
        listener?.responseHeadersEnd(call, response)
    }

    override fun responseHeadersStart(call: Call) {
        metric.firstPacketCost = (SystemClock.elapsedRealtime() - requestEndTime).toInt()
        // These values come from call.request() and overwrite those taken from the request passed
        // to requestHeadersEnd.
        metric.contentType = call.request().body()?.contentType()?.toString()
        metric.method = call.request().method() ?: "GET"
        metric.isHttps = call.request().isHttps
        listener?.responseHeadersStart(call)
    }

    override fun secureConnectEnd(call: Call?, handshake: Handshake?) {
        // TLS handshake time, measured from secureConnectStart.
        metric.sslCost = (SystemClock.elapsedRealtime() - secureConnectStartTime).toInt()
        listener?.secureConnectEnd(call, handshake)
    }

    override fun secureConnectStart(call: Call?) {
        secureConnectStartTime = SystemClock.elapsedRealtime()
        listener?.secureConnectStart(call)
    }
}
