package com.zentezo.component.tekiapm.tracer.block

/** The performance names of the instrumentation: begin and end; records into [BlockTracer2]. */
object PerformanceTracer {
    @JvmStatic fun begin(methodId: Int) = BlockTracer2.enter(methodId)
    @JvmStatic fun end(methodId: Int) = BlockTracer2.exit(methodId)
}
