/*
 * Measures the phases of an OkHttp call in wall-clock milliseconds and writes them into the
 * HttpResult2 tagged on the call's request. Each start callback stores System.currentTimeMillis()
 * in a field, and the matching end or failure callback subtracts it. Because of this, an instance
 * suits one call at a time. A call without the tag is still timed, but nothing is stored, because
 * getHttpResult returns null.
 */
package http

import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import okhttp3.Call
import okhttp3.Connection
import okhttp3.EventListener
import okhttp3.Handshake
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response

class TimingEventListener : EventListener() {
    /**
     * Start stamps, each overwritten by the latest matching start event.
     */
    private var dnsStartTime: Long = 0

    private var connectStartTime: Long = 0

    private var secureConnectStartTime: Long = 0

    private var callStartTime: Long = 0

    override fun callEnd(call: Call?) {
        super.callEnd(call)
        // Example: a call started at 1000 and ending at 1250 records totalTime 250.
        call?.getHttpResult()?.totalTime = System.currentTimeMillis() - callStartTime
        call?.getHttpResult()?.callSuccess = true
    }

    override fun callFailed(call: Call?, ioe: IOException?) {
        super.callFailed(call, ioe)
        // A failed call still records its elapsed time, with callSuccess set to false.
        call?.getHttpResult()?.totalTime = System.currentTimeMillis() - callStartTime
        call?.getHttpResult()?.callSuccess = false
    }

    override fun callStart(call: Call?) {
        super.callStart(call)
        callStartTime = System.currentTimeMillis()
        // The URL is read from the request as it stands when the call starts.
        call?.getHttpResult()?.url = call?.request()?.url()?.toString()
    }


    override fun connectEnd(
        call: Call?,
        inetSocketAddress: InetSocketAddress?,
        proxy: Proxy?,
        protocol: Protocol?
    ) {
        super.connectEnd(call, inetSocketAddress, proxy, protocol)
        // connectStart resets the stamp on each attempt, so after several attempts this is the
        // duration of the latest one.
        call?.getHttpResult()?.connectTime = System.currentTimeMillis() - connectStartTime
        call?.getHttpResult()?.connectSuccess = true
    }

    override fun connectFailed(
        call: Call?,
        inetSocketAddress: InetSocketAddress?,
        proxy: Proxy?,
        protocol: Protocol?,
        ioe: IOException?
    ) {
        super.connectFailed(call, inetSocketAddress, proxy, protocol, ioe)
        call?.getHttpResult()?.connectTime = System.currentTimeMillis() - connectStartTime
        call?.getHttpResult()?.connectSuccess = false
    }

    override fun connectStart(call: Call?, inetSocketAddress: InetSocketAddress?, proxy: Proxy?) {
        super.connectStart(call, inetSocketAddress, proxy)
        connectStartTime = System.currentTimeMillis()
        // ip is the address being dialed, so after retries it holds the last one tried.
        call?.getHttpResult()?.ip = inetSocketAddress?.address?.hostAddress
    }

    /**
     * This and the following overrides without assignments only forward to the base class and
     * record nothing.
     */
    override fun connectionAcquired(call: Call?, connection: Connection?) {
        super.connectionAcquired(call, connection)
    }

    override fun connectionReleased(call: Call?, connection: Connection?) {
        super.connectionReleased(call, connection)
    }

    override fun dnsEnd(call: Call?, domainName: String?, inetAddressList: List<InetAddress?>?) {
        super.dnsEnd(call, domainName, inetAddressList)
        // No DNS events fire when no lookup happens, and dnsTime then stays 0.
        call?.getHttpResult()?.dnsTime = System.currentTimeMillis() - dnsStartTime
    }

    override fun dnsStart(call: Call?, domainName: String?) {
        super.dnsStart(call, domainName)
        dnsStartTime = System.currentTimeMillis()
    }

    override fun requestBodyEnd(call: Call?, byteCount: Long) {
        super.requestBodyEnd(call, byteCount)
    }

    override fun requestBodyStart(call: Call?) {
        super.requestBodyStart(call)
    }

    override fun requestHeadersEnd(call: Call?, request: Request?) {
        super.requestHeadersEnd(call, request)
    }

    override fun requestHeadersStart(call: Call?) {
        super.requestHeadersStart(call)
    }

    override fun responseBodyEnd(call: Call?, byteCount: Long) {
        super.responseBodyEnd(call, byteCount)
    }

    override fun responseBodyStart(call: Call?) {
        super.responseBodyStart(call)
    }

    override fun responseHeadersEnd(call: Call?, response: Response?) {
        super.responseHeadersEnd(call, response)
    }

    override fun responseHeadersStart(call: Call?) {
        super.responseHeadersStart(call)
    }

    override fun secureConnectEnd(call: Call?, handshake: Handshake?) {
        super.secureConnectEnd(call, handshake)
        call?.getHttpResult()?.secureConnectTime =
            System.currentTimeMillis() - secureConnectStartTime
        // Plain HTTP calls never reach this method, so secureConnected stays false and
        // secureConnectTime stays 0 for them.
        call?.getHttpResult()?.secureConnected = handshake != null
    }

    override fun secureConnectStart(call: Call?) {
        super.secureConnectStart(call)
        secureConnectStartTime = System.currentTimeMillis()
    }

}
