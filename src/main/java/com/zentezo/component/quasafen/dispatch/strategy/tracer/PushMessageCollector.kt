/*
 * Parses each pushed text value as JSON and, when its "data" object carries a traceId, records one
 * span for that trace with a "send" direction and the message's payloadId, then exports that
 * trace.
 */
package com.zentezo.component.quasafen.dispatch.strategy.tracer

import com.zentezo.component.basetool.ntp.NtpTime
import com.zentezo.component.tekitracer.TekiTracer
import kotlinx.coroutines.flow.FlowCollector
import quasafen.report.QuasafenLogger
import org.json.JSONObject

class PushMessageCollector : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // Values are expected to be Strings; the cast sits before the try block, so a non-String
        // value is not caught by the handler below.
        val text = value as String
        try {
            val data = JSONObject(text).optJSONObject("data")
            if (data != null) {
                val traceId = data.optString("traceId")
                val spanId = data.optString("spanId")
                val nextSpanId = data.optString("nextSpanId")
                val payloadId = data.optString("payloadId")
                // optString returns an empty string for a missing key, so messages without a
                // traceId produce no span.
                if (!traceId.isNullOrEmpty()) {
                    val tracer = TekiTracer.getTracer(traceId)
                    val span = tracer.startSpan(spanId, nextSpanId)
                        .setNodeName("QUASAFEN_PUSH")
                        .setTime(NtpTime.nowForce())
                        .setOperation("ROME_PUSH receiver push message")
                        .setStatusCode(200)
                        .setStatusMsg("OK")
                        .setDirection("send")
                    span.addAttribute("payloadId", payloadId)
                    TekiTracer.export(tracer.tracerId)
                }
            }
        } catch (e: Exception) {
            // Bad JSON or tracer errors are only logged, so one malformed message does not stop
            // the collection.
            QuasafenLogger.logWarn("TracerChain", "Exception:$e")
        }
    }
}
