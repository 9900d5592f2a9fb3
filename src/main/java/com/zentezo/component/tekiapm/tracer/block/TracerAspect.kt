package com.zentezo.component.tekiapm.tracer.block

/** The aspect-woven names of the instrumentation: enter and exit; records into [BlockTracer2]. */
object TracerAspect {
    @JvmStatic fun enter(methodId: Int) = BlockTracer2.enter(methodId)
    @JvmStatic fun exit(methodId: Int) = BlockTracer2.exit(methodId)
}
