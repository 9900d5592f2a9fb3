/*
 * Groups spans under one id: a random UUID with its hyphens removed, which gives 32 hex
 * characters. Each create method builds a Span with a particular id scheme, adds it to the list
 * and returns it. findSpan looks the list up by span id.
 */
package app.trace.span

import java.util.UUID

class Tracer(val tracerId: String = UUID.randomUUID().toString().replace("-", "")) {
    private val spansList: MutableList<Span> = mutableListOf()

    val spans: List<Span>? get() = spansList

    fun startSpan(parentSpanId: String, spanId: String): Span {
        val span = Span(parentSpanId = parentSpanId, spanId = spanId)
        spansList.add(span)
        return span
    }

    fun createChildSpan(parentSpanId: String): Span {
        // The child id is always parentSpanId + ".1", for example "1.2" gives "1.2.1". It doesn't
        // use Span.nextChildId.
        val child = Span(parentSpanId = parentSpanId, spanId = "$parentSpanId.1")
        spansList.add(child)
        return child
    }

    fun createRootSpan(): Span {
        // The root has an empty parent id, and its own id is "2147483647.2147483647".
        val root = Span(parentSpanId = "", spanId = "${Int.MAX_VALUE}.${Int.MAX_VALUE}")
        spansList.add(root)
        return root
    }

    fun createSpan(): Span {
        val span = Span()
        spansList.add(span)
        return span
    }

    /**
     * Returns the first span added with that id, or null if none matches.
     */
    fun findSpan(spanId: String): Span? {
        return spansList.find { it.spanId == spanId }
    }
}
