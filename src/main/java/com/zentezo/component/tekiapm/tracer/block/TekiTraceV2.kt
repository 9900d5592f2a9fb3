package com.zentezo.component.tekiapm.tracer.block

/** The short names of the second instrumentation: bp enters a method, rp leaves it; records into [BlockTracer2]. */
object TekiTraceV2 {
    @JvmStatic fun bp(methodId: Int) = BlockTracer2.enter(methodId)
    @JvmStatic fun rp(methodId: Int) = BlockTracer2.exit(methodId)
}
