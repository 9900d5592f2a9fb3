/*
 * Forwards each call to BlockTracer2: enter, begin and start record a method entry on the main
 * thread, while exit and end record its exit.
 */
package com.zentezo.component.tekiapm.tracer.block

/** The method-level names of the instrumentation; records into [BlockTracer2]. */
object MethodTracer {
    @JvmStatic fun enter(methodId: Int) = BlockTracer2.enter(methodId)
    @JvmStatic fun exit(methodId: Int) = BlockTracer2.exit(methodId)
    @JvmStatic fun begin(methodId: Int) = BlockTracer2.begin(methodId)
    @JvmStatic fun start(methodId: Int) = BlockTracer2.start(methodId)
    @JvmStatic fun end(methodId: Int) = BlockTracer2.end(methodId)
}
