package com.zentezo.component.tekiapm.tracer.block

/** The short names of the instrumentation: k enters, n exits; records into [BlockTracer2]. */
@Suppress("ClassName")
object c_2 {
    @JvmStatic fun k(methodId: Int) = BlockTracer2.k(methodId)
    @JvmStatic fun n(methodId: Int) = BlockTracer2.n(methodId)
}
