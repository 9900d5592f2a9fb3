package com.zentezo.component.tekiapm.tracer.block

/** The begin and end names of the instrumentation; records into [BlockTracer2]. */
object Tracer {
    @JvmStatic fun begin(methodId: Int) = BlockTracer2.enter(methodId)
    @JvmStatic fun end(methodId: Int) = BlockTracer2.exit(methodId)
}
