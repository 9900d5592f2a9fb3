/*
 * Adds trace headers to outgoing HTTP requests whose requestType is "IDL" and records spans for
 * the results. requestToResponse passes the task on unchanged when it has no identity or when
 * config disables tracing. Otherwise injectTraceHeaders creates a send span under the task's
 * requestId and copies its ids into headers, the rest of the chain runs, and traceResponse records
 * the outcome. A failure gets a root span with status 0, and an IDL HTTP response gets a span
 * built from the ids in its headers. A websocket response starts PushMessageCollector on its
 * shared flow.
 */
package com.zentezo.component.quasafen.dispatch.strategy.tracer

import android.net.Uri
import com.zentezo.component.basetool.ntp.NtpTime
import com.zentezo.component.quasafen.dispatch.strategy.identity.quasaFenIdentity
import com.zentezo.component.quasafen.dispatch.strategy.identity.policyTowerBridge
import com.zentezo.component.quasafen.transport.interfaces.Task
import com.zentezo.component.quasafen.transport.interfaces.chain.Chain
import com.zentezo.component.quasafen.transport.interfaces.chain.NextChainHandler
import com.zentezo.component.quasafen.transport.interfaces.protocol.Request
import com.zentezo.component.quasafen.transport.interfaces.protocol.Response
import com.zentezo.component.quasafen.transport.interfaces.protocol.http.HttpRequest
import com.zentezo.component.quasafen.transport.interfaces.protocol.http.HttpResponse
import com.zentezo.component.tekitracer.TekiTracer
import kotlinx.coroutines.launch
import app.transport.WebsocketResponse

class TracerChain : Chain() {
    override suspend fun requestToResponse(
        task: Task,
        nextChainHandler: NextChainHandler
    ): Result<Response> {
        //判断是否开启拦截器
        if (task.quasaFenIdentity == null) {
            return nextChainHandler.toNextChain(task, task.currentRequest)
        }
        val bridge = task.policyTowerBridge
        // The safe cast gives null when the value is missing or not a Boolean, so tracing stays on
        // unless the config is exactly false.
        if (bridge?.getConfig("trace", "enable") as? Boolean == false) {
            return nextChainHandler.toNextChain(task, task.currentRequest)
        }
        val newRequest = task.injectTraceHeaders(task.currentRequest)
        // Headers are added before forwarding so later handlers send them; the response is traced
        // only after the rest of the chain returns.
        val response = nextChainHandler.toNextChain(task, newRequest)
        task.traceResponse(response)
        return response
    }

    private fun Task.traceResponse(response: Result<Response>) {
        val requestType = getRequestType()
        if (response.isFailure) {
            val exception = response.exceptionOrNull()
            // Builds the class name and message, for example "java.io.IOException:timeout", or an
            // empty string when there is no exception.
            val message = exception?.run {
                "${this.javaClass.name}:${this.message}"
            } ?: ""
            // Failures are traced for every request type, while successful HTTP responses are
            // traced only for IDL requests.
            TekiTracer.getTracer(requestId)
                .createRootSpan()
                .setNodeName("QUASAFEN_$requestType")
                .setTime(NtpTime.nowForce())
                .setOperation("$requestType response")
                .setStatusCode(0)
                .setStatusMsg(message)
                .setDirection("receiver")
                .setHost(Uri.parse(currentRequest.url).host ?: "")
                .setPath(Uri.parse(currentRequest.url).path ?: "")
            TekiTracer.export(requestId)
        } else {
            when (val resp = response.getOrNull()) {
                is HttpResponse -> {
                    if (!requestType.isIdl()) {
                        return
                    }
                    // The fallback is the task's requestId, the same id injectTraceHeaders used as
                    // Trace-ID.
                    val traceId = resp.getHeaderOrDefault("Trace-ID", requestId)
                    var spanId = resp.getHeader("Span-ID") ?: ""
                    var nextSpanId = resp.getHeader("Next-Span-ID") ?: ""
                    val request = currentRequest
                    // Response carries the request's own span id: use an empty parent and a placeholder next span id
                    if (request is HttpRequest && spanId == request.headers["Span-ID"]) {
                        nextSpanId = "${Int.MAX_VALUE}.${Int.MAX_VALUE}"
                        spanId = ""
                    }
                    val tracer = TekiTracer.getTracer(traceId)
                    tracer.startSpan(spanId, nextSpanId)
                        .setNodeName("QUASAFEN_$requestType")
                        .setTime(NtpTime.nowForce())
                        .setOperation("$requestType Response")
                        .setStatusCode(resp.statusCode)
                        .setStatusMsg(resp.message)
                        .setDirection("receiver")
                        .setHost(Uri.parse(currentRequest.url).host ?: "")
                        .setPath(Uri.parse(currentRequest.url).path ?: "")
                    TekiTracer.export(tracer.tracerId)
                }

                is WebsocketResponse -> {
                    //推送消息
                    val scope = scope
                    // Collection runs in its own coroutine on the task's scope, so traceResponse
                    // returns without waiting for push messages.
                    scope.launch {
                        resp.sharedFlow.collect(PushMessageCollector())
                    }
                }
            }
        }
    }

    /**
     * Only an HttpRequest of type "IDL" is rebuilt. The copy carries the tracer's id, the new
     * span's id and its next child id, and traceResponse later compares a returned Span-ID against
     * that span id.
     */
    private fun Task.injectTraceHeaders(request: Request): Request {
        if (request is HttpRequest) {
            val requestType = getRequestType()
            if (!requestType.isIdl()) {
                return request
            }
            val tracer = TekiTracer.getTracer(requestId)
            val transportSpan = tracer
                .createSpan()
                .setNodeName("QUASAFEN_$requestType")
                .setTime(NtpTime.nowForce())
                .setOperation("$requestType send request")
                .setDirection("send")
                .setHost(Uri.parse(currentRequest.url).host ?: "")
                .setPath(Uri.parse(currentRequest.url).path ?: "")
            return request.toBuilder()
                .addHeader("Trace-ID", tracer.tracerId)
                .addHeader("Span-ID", transportSpan.spanId)
                .addHeader("Next-Span-ID", transportSpan.nextChildId())
                .build()
        }
        return request
    }

    private fun Task.getRequestType(): String {
        // A missing property gives an empty string, which isIdl treats as not IDL.
        return currentRequest.properties["requestType"]?.toString() ?: ""
    }

    /**
     * The comparison is exact and case-sensitive.
     */
    private fun String.isIdl(): Boolean {
        return this == "IDL"
    }
}
