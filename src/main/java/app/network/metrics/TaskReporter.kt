/*
 * Typed accessors that keep an HTTP reporter callback and the resolved IP in the task's attribute
 * map, under the keys httpReporter and ip. The setters ignore null, so they never clear a stored
 * value. The getters cast back without a check, so a value of another type stored under the same
 * key throws ClassCastException.
 */
package app.network.metrics

import com.zentezo.component.quasafen.transport.interfaces.Task
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2

fun Task.setHttpReporter(value: ((task: Task, throwable: Throwable?) -> Unit)?) {
    BlockTracer2.beginBlock(33432)
    if (value != null) {
        putAttribute("httpReporter", value)
    }
    BlockTracer2.endBlock(33432)
}

fun Task.setIp(value: String?) {
    BlockTracer2.beginBlock(33434)
    if (value != null) {
        putAttribute("ip", value)
    }
    BlockTracer2.endBlock(33434)
}

fun Task.getHttpReporter(): ((task: Task, throwable: Throwable?) -> Unit)? {
    BlockTracer2.beginBlock(33431)
    // Only the Function2 interface can be checked at runtime. The parameter types are erased.
    val result = getAttribute("httpReporter") as ((task: Task, throwable: Throwable?) -> Unit)?
    BlockTracer2.endBlock(33431)
    return result
}

fun Task.getIp(): String? {
    BlockTracer2.beginBlock(33433)
    val result = getAttribute("ip") as String?
    BlockTracer2.endBlock(33433)
    return result
}
