package com.zentezo.component.tekiapm.tracer.block

/** The performance names used by the screens: start and end; records into [BlockTracer2]. */
@Suppress("ClassName")
object _TracePerformance {
    @JvmStatic fun start(methodId: Int) = BlockTracer2.enter(methodId)
    @JvmStatic fun end(methodId: Int) = BlockTracer2.exit(methodId)
}
