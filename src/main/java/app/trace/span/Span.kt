/*
 * A mutable record of one traced operation, named by its own id and its parent's id. Each setter
 * returns the same Span so calls can be chained, and the public properties are read-only views of
 * the private fields. nextChildId hands out dotted ids for children from a counter inside the
 * span, but it doesn't create any Span.
 */
package app.trace.span

/**
 * Defaults give parent "0" and id "1"; Tracer.createSpan relies on these defaults.
 */
class Span(
    val parentSpanId: String = "0",
    val spanId: String = "1"
) {
    private var nodeNameValue: String? = null
    private var operationValue: String? = null
    private var timeValue: Long = 0
    private var statusCodeValue: Int = 0
    private var statusMsgValue: String? = null
    private var directionValue: String? = null
    private var hostValue: String? = null
    private var pathValue: String? = null
    /**
     * A later value for the same key overwrites the earlier one, in addAttribute and in
     * addAttributes alike.
     */
    private val attributesMap: MutableMap<String, Any> = mutableMapOf()
    /**
     * Child counter; it starts at 0, so the first child id ends in ".1".
     */
    private var sequence = 0

    /**
     * Typed as read-only Map but backed by the live mutable map, so later additions show through
     * it.
     */
    val attributes: Map<String, Any> get() = attributesMap
    val direction: String? get() = directionValue
    val host: String? get() = hostValue
    val nodeName: String? get() = nodeNameValue
    val operation: String? get() = operationValue
    val path: String? get() = pathValue
    /**
     * Reads 0 until setStatusCode is called.
     */
    val statusCode: Int get() = statusCodeValue
    val statusMsg: String? get() = statusMsgValue
    val time: Long get() = timeValue

    fun addAttribute(key: String, value: Any) = apply {
        attributesMap[key] = value
    }

    fun addAttributes(map: Map<String, Any>) = apply {
        attributesMap.putAll(map)
    }

    /**
     * Example: with spanId "1" the calls return "1.1", then "1.2". With spanId "1.2" the first
     * call returns "1.2.1".
     */
    fun nextChildId(): String {
        sequence += 1
        return "$spanId.$sequence"
    }

    fun setDirection(direction: String) = apply {
        directionValue = direction
    }

    fun setHost(host: String) = apply {
        hostValue = host
    }

    fun setNodeName(nodeName: String) = apply {
        nodeNameValue = nodeName
    }

    fun setOperation(operation: String) = apply {
        operationValue = operation
    }

    fun setPath(path: String) = apply {
        pathValue = path
    }

    fun setStatusMsg(statusMsg: String) = apply {
        statusMsgValue = statusMsg
    }

    fun setStatusCode(statusCode: Int) = apply {
        statusCodeValue = statusCode
    }

    fun setTime(time: Long) = apply {
        timeValue = time
    }
}
