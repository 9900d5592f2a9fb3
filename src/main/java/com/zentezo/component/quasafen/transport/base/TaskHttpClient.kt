/*
 * Builds one shared OkHttpClient whose event listener relays each OkHttp call event to the
 * listener of the Task tagged on that call's request. Every callback calls the base EventListener
 * first, looks the Task up through taskOf, then passes the Task itself plus the event's own
 * arguments. Request and response starts are de-duplicated by two flags held in the single
 * listener instance, so the header-start event wins over the body-start event. Requests sent
 * through this client must carry a Task tag, or the lookup throws.
 */
package com.zentezo.component.quasafen.transport.base

import com.zentezo.component.tekiapm.http.okhttp.OkHttpClients
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import okhttp3.Call
import okhttp3.Connection
import okhttp3.EventListener
import okhttp3.Handshake
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request

/**
 * Holds the client as a singleton, so the listener object below, and its flags, are shared by
 * every call made through it.
 */
object TaskHttpClient {

    // Forwards every OkHttp call event to the event listener of the Task tagged on the request
    val client: OkHttpClient = OkHttpClients.newClientBuilder()
        .eventListener(object : EventListener() {

            // Set true by requestHeadersStart and never cleared; while false, requestBodyStart
            // reports the request start instead.
            private var requestHeadersStarted = false

            // Same rule for the response side: set by responseHeadersStart, checked by
            // responseBodyStart.
            private var responseHeadersStarted = false

            // Reports normal completion of the whole call; callFailed below is the failure
            // counterpart, with the IOException passed through.
            override fun callEnd(call: Call) {
                BlockTracer2.enter(32950)
                super.callEnd(call)
                call.taskOf().eventListener.taskEnd(
                    call.taskOf()
                )
                BlockTracer2.exit(32950)
            }

            override fun callFailed(call: Call, ioe: IOException) {
                BlockTracer2.enter(32949)
                super.callFailed(call, ioe)
                call.taskOf().eventListener.taskFailed(
                    call.taskOf(), ioe
                )
                BlockTracer2.exit(32949)
            }

            // First event of a call, mapped to taskStart before any DNS or connection events reach
            // the Task listener.
            override fun callStart(call: Call) {
                BlockTracer2.enter(32926)
                super.callStart(call)
                call.taskOf().eventListener.taskStart(
                    call.taskOf()
                )
                BlockTracer2.exit(32926)
            }

            // The negotiated protocol is nullable and forwarded as is, so the Task listener must
            // accept null.
            override fun connectEnd(
                call: Call,
                inetSocketAddress: InetSocketAddress,
                proxy: Proxy,
                protocol: Protocol?
            ) {
                BlockTracer2.enter(32932)
                super.connectEnd(call, inetSocketAddress, proxy, protocol)
                call.taskOf().eventListener.connectEnd(
                    call.taskOf(),
                    inetSocketAddress,
                    proxy,
                    protocol
                )
                BlockTracer2.exit(32932)
            }

            // Called once per failed route attempt; the Task listener receives the same address,
            // proxy, protocol and exception.
            override fun connectFailed(
                call: Call,
                inetSocketAddress: InetSocketAddress,
                proxy: Proxy,
                protocol: Protocol?,
                ioe: IOException
            ) {
                BlockTracer2.enter(32943)
                super.connectFailed(call, inetSocketAddress, proxy, protocol, ioe)
                call.taskOf().eventListener.connectFailed(
                    call.taskOf(),
                    inetSocketAddress,
                    proxy,
                    protocol,
                    ioe
                )
                BlockTracer2.exit(32943)
            }

            override fun connectStart(
                call: Call,
                inetSocketAddress: InetSocketAddress,
                proxy: Proxy
            ) {
                BlockTracer2.enter(32929)
                super.connectStart(call, inetSocketAddress, proxy)
                call.taskOf().eventListener.connectStart(
                    call.taskOf(),
                    inetSocketAddress,
                    proxy
                )
                BlockTracer2.exit(32929)
            }

            // Acquired and released are forwarded as a pair with the same Connection object, so
            // the Task listener can match them.
            override fun connectionAcquired(call: Call, connection: Connection) {
                BlockTracer2.enter(32945)
                super.connectionAcquired(call, connection)
                call.taskOf().eventListener.connectionAcquired(
                    call.taskOf(),
                    connection
                )
                BlockTracer2.exit(32945)
            }

            override fun connectionReleased(call: Call, connection: Connection) {
                BlockTracer2.enter(32947)
                super.connectionReleased(call, connection)
                call.taskOf().eventListener.connectionReleased(
                    call.taskOf(),
                    connection
                )
                BlockTracer2.exit(32947)
            }

            // The resolved address list goes to the Task listener unchanged; dnsStart passes only
            // the host name.
            override fun dnsEnd(call: Call, domainName: String, inetAddressList: List<InetAddress>) {
                BlockTracer2.enter(32928)
                super.dnsEnd(call, domainName, inetAddressList)
                call.taskOf().eventListener.dnsEnd(
                    call.taskOf(),
                    domainName,
                    inetAddressList
                )
                BlockTracer2.exit(32928)
            }

            override fun dnsStart(call: Call, domainName: String) {
                BlockTracer2.enter(32927)
                super.dnsStart(call, domainName)
                call.taskOf().eventListener.dnsStart(
                    call.taskOf(), domainName
                )
                BlockTracer2.exit(32927)
            }

            // Second requestEnd for requests with a body: for a 512-byte POST the Task listener
            // sees requestEnd(0) from requestHeadersEnd, then requestEnd(512) here.
            override fun requestBodyEnd(call: Call, byteCount: Long) {
                BlockTracer2.enter(32938)
                super.requestBodyEnd(call, byteCount)
                call.taskOf().eventListener.requestEnd(
                    call.taskOf(), byteCount
                )
                BlockTracer2.exit(32938)
            }

            override fun requestBodyStart(call: Call) {
                BlockTracer2.enter(32935)
                super.requestBodyStart(call)

                // Only emits requestStart if no header start has been seen, since
                // requestHeadersStart already emitted it.
                if (!requestHeadersStarted) {
                    call.taskOf().eventListener.requestStart(
                        call.taskOf()
                    )
                }
                BlockTracer2.exit(32935)
            }

            // Headers carry no counted bytes here, so requestEnd is reported with 0; a bodiless
            // GET ends with this single requestEnd.
            override fun requestHeadersEnd(call: Call, request: Request) {
                BlockTracer2.enter(32936)
                super.requestHeadersEnd(call, request)
                call.taskOf().eventListener.requestEnd(
                    call.taskOf(), 0L
                )
                BlockTracer2.exit(32936)
            }

            override fun requestHeadersStart(call: Call) {
                BlockTracer2.enter(32933)
                super.requestHeadersStart(call)
                // The flag is set before forwarding so that a later requestBodyStart sees it and
                // stays silent.
                requestHeadersStarted = true

                call.taskOf().eventListener.requestStart(
                    call.taskOf()
                )
                BlockTracer2.exit(32933)
            }

            // Only response end event the Task gets, carrying the body byte count;
            // responseHeadersEnd is not overridden, so header completion goes unreported.
            override fun responseBodyEnd(call: Call, byteCount: Long) {
                BlockTracer2.enter(32941)
                super.responseBodyEnd(call, byteCount)
                call.taskOf().eventListener.responseEnd(
                    call.taskOf(), byteCount
                )
                BlockTracer2.exit(32941)
            }

            override fun responseBodyStart(call: Call) {
                BlockTracer2.enter(32940)
                super.responseBodyStart(call)

                // Mirrors the request side: responseStart is sent here only when
                // responseHeadersStart has not already set the flag.
                if (!responseHeadersStarted) {
                    call.taskOf().eventListener.responseStart(
                        call.taskOf()
                    )
                }
                BlockTracer2.exit(32940)
            }

            override fun responseHeadersStart(call: Call) {
                BlockTracer2.enter(32939)
                super.responseHeadersStart(call)
                // Set first so responseBodyStart, which OkHttp fires after the headers, skips its
                // duplicate responseStart.
                responseHeadersStarted = true

                call.taskOf().eventListener.responseStart(
                    call.taskOf()
                )
                BlockTracer2.exit(32939)
            }

            // The handshake is nullable and forwarded unchanged; secureConnectStart and
            // secureConnectEnd bracket the TLS setup within a connect attempt.
            override fun secureConnectEnd(call: Call, handshake: Handshake?) {
                BlockTracer2.enter(32931)
                super.secureConnectEnd(call, handshake)
                call.taskOf().eventListener.secureConnectEnd(
                    call.taskOf(),
                    handshake
                )
                BlockTracer2.exit(32931)
            }

            override fun secureConnectStart(call: Call) {
                BlockTracer2.enter(32930)
                super.secureConnectStart(call)
                call.taskOf().eventListener.secureConnectStart(
                    call.taskOf()
                )
                BlockTracer2.exit(32930)
            }
        })
        .build()
}
