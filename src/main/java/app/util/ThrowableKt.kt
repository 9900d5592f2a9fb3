/*
 * Builds one text from a throwable and its causes, each entry written as "SimpleName: message" and
 * joined by a line break and an arrow.
 */
package app.util

// Describes the throwable and its causes, at most 11 levels deep.
fun Throwable?.describeChain(): String? {
    if (this == null) {
        return null
    }

    val sb = StringBuilder()
    var current: Throwable? = this
    var depth = 0
    while (current != null && depth <= 10) {
        sb.append(current.javaClass.simpleName)
        sb.append(": ")
        sb.append(current.message)
        val next = current.cause
        // A throwable that is its own cause stops the walk; longer cycles are cut only by the
        // depth limit.
        current = if (next == current) null else next
        if (current != null) {
            sb.append("\n -> ")
        }
        depth++
    }
    return sb.toString()
}
