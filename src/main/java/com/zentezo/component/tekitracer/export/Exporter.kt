/*
 * Reports network tracers by launching a background coroutine that turns each tracer's spans into
 * one flat map and posts it through RDSAgent. Spans are sorted with SpanComparator. The first
 * sorted span fills the start_* keys, and the last one, when there are at least two, fills the
 * end_* keys. Any spans between them are serialized as a JSON array string under other_spans. Each
 * span's attributes become a JSON string via mergeAttributes.
 */
package com.zentezo.component.tekitracer.export

import android.util.Log
import app.trace.span.Span
import app.trace.span.Tracer
import com.dorvinia.cylavik.rds.RDSAgent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

/**
 *  分段上报请求过程
 *
 */
class Exporter() : IExport {
    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later export calls can
     * still run on the IO dispatcher.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    private fun reportTracers(tracers: MutableList<Tracer>) {
        // Each tracer yields one posted event. A tracer whose spans is null is skipped, while an
        // empty span list still posts an empty map.
        tracers.forEach { tracer ->
            tracer.spans?.sortedWith(SpanComparator<Span>())?.let { spans ->

                val tracerDataMap = mutableMapOf<String, Any>()
                if (spans.isNotEmpty()) {
                    val startSpan = spans[0]
                    tracerDataMap.put("tracer_id", tracer.tracerId)
                    tracerDataMap.put("start_node_name", startSpan.nodeName ?: "")
                    tracerDataMap.put("start_span_time", startSpan.time)
                    tracerDataMap.put("start_span_id", startSpan.spanId)
                    tracerDataMap.put("start_parent_span_id", startSpan.parentSpanId)
                    tracerDataMap.put("start_span_operation", startSpan.operation ?: "")
                    tracerDataMap.put("status_code", startSpan.statusCode)
                    tracerDataMap.put("status_message", startSpan.statusMsg ?: "")
                    tracerDataMap.put("start_direction", startSpan.direction ?: "")
                    startSpan.host?.let {
                        tracerDataMap.put("host", it)
                    }
                    startSpan.path?.let {
                        tracerDataMap.put("path", it)
                    }
                    tracerDataMap.put(
                        "attributes",
                        mergeAttributes("", startSpan.attributes)
                    )
                }
                // With two or more spans, status_code, status_message and attributes (and host and
                // path, when non-null) are overwritten with the end span's values, so the event
                // carries the end status.
                if (spans.size > 1) {
                    val endSpan = spans[spans.size - 1]
                    tracerDataMap.put("end_node_name", endSpan.nodeName ?: "")
                    tracerDataMap.put("end_span_time", endSpan.time)
                    tracerDataMap.put("end_span_id", endSpan.spanId)
                    tracerDataMap.put("end_parent_span_id", endSpan.parentSpanId)
                    tracerDataMap.put("end_span_operation", endSpan.operation ?: "")
                    tracerDataMap.put("status_code", endSpan.statusCode)
                    tracerDataMap.put("status_message", endSpan.statusMsg ?: "")
                    tracerDataMap.put("end_direction", endSpan.direction ?: "")
                    endSpan.host?.let {
                        tracerDataMap.put("host", it)
                    }
                    endSpan.path?.let {
                        tracerDataMap.put("path", it)
                    }

                    tracerDataMap.put(
                        "attributes",
                        mergeAttributes("", endSpan.attributes)
                    )
                }
                if (spans.size > 2) {
                    val jsonArray = JSONArray()
                    // Covers only the middle indices; for 5 spans it visits 1, 2 and 3.
                    for (i in 1..spans.size - 2) {
                        val span = spans[i]
                        val jsonObject = JSONObject()

                        jsonObject.put("tracer_id", tracer.tracerId)
                        // Unlike the start and end fields, nullable values get no "" default here;
                        // org.json drops a key put with a null value.
                        jsonObject.put("node_name", span.nodeName)
                        jsonObject.put("span_id", span.spanId)
                        jsonObject.put("parent_span_id", span.parentSpanId)
                        jsonObject.put("operation", span.operation)
                        jsonObject.put("direction", span.direction)
                        jsonObject.put("time", span.time)
                        jsonObject.put("status_code", span.statusCode)
                        jsonObject.put("status_message", span.statusMsg)
                        span.host?.let {
                            jsonObject.put("host", it)
                        }
                        span.path?.let {
                            jsonObject.put("path", it)
                        }
                        jsonObject.put(
                            "attributes",
                            mergeAttributes("", span.attributes)
                        )
                        jsonArray.put(jsonObject)
                    }
                    // Stored as a string rather than a nested array, so the map holds only flat
                    // values.
                    val otherSpansJson = jsonArray.toString()
                    tracerDataMap.put("other_spans", otherSpansJson)
                }
                postEvent(tracerDataMap)
            }
        }
    }

    /**
     * Orders spans by a score: the count of dot-separated segments times the sum of the spanId's
     * UTF-8 bytes. For example, "1" scores 1×49=49 and "1.2" scores 2×(49+46+50)=290, so "1" comes
     * first. The spanId "2147483647" scores Int.MAX_VALUE and sorts after any lower score. Equal
     * scores compare as 0, and sortedWith keeps their input order.
     */
    class SpanComparator<T> : Comparator<T> {

        /**
         * The casts are unchecked, so using this comparator on anything but Span throws
         * ClassCastException.
         */
        override fun compare(first: T, second: T): Int {
            val span1 = first as Span
            val a = (if (span1.spanId == "2147483647") Int.MAX_VALUE else (span1.spanId.split(".").size * span1.spanId.toByteArray().sum()))
            val span2 = second as Span
            val b = (if (span2.spanId == "2147483647") Int.MAX_VALUE else (span2.spanId.split(".").size * span2.spanId.toByteArray().sum()))
            return compareValues(a, b)
        }
    }

    /**
     * Returns originAttr unchanged when there are no new attributes. Otherwise it returns newAttr
     * as JSON, or parses originAttr and overlays the new keys, with new values winning. Callers
     * here always pass "", so the result is the attributes' JSON or "".
     */
    private fun mergeAttributes(
        originAttr: String?,
        newAttr: Map<String, Any>?,
    ): String {
        if (newAttr.isNullOrEmpty()) {
            return originAttr ?: ""
        }
        try {
            if (originAttr.isNullOrEmpty()) {
                return JSONObject(newAttr).toString()
            }

            val originJson = JSONObject(originAttr)
            newAttr.forEach {
                originJson.put(it.key, it.value)
            }
            return originJson.toString()
        } catch (e: Exception) {
            Log.e("Exporter", e.message ?: "")
            return ""
        }
    }

    private fun postEvent(tracerDataMap: Map<String, Any>) {
        RDSAgent.postEvent(
            "EVENT_NET_TRACER",
            tracerDataMap
        )
    }

    /**
     * Returns at once; reporting happens later on the scope's IO thread.
     */
    override fun export(tracers: MutableList<Tracer>) {
        scope.launch {
            reportTracers(tracers)
        }
    }
}
