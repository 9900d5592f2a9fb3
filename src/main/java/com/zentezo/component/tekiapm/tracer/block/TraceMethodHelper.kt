package com.zentezo.component.tekiapm.tracer.block

/** The helper names of the instrumentation: enter and exit; records into [BlockTracer2]. */
object TraceMethodHelper {
    @JvmStatic fun enter(methodId: Int) = BlockTracer2.enter(methodId)
    @JvmStatic fun exit(methodId: Int) = BlockTracer2.exit(methodId)
}
