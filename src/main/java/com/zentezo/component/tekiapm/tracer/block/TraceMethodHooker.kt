package com.zentezo.component.tekiapm.tracer.block

/** The hooker names of the instrumentation: onMethodEnter and onMethodExit; records into [BlockTracer2]. */
object TraceMethodHooker {
    @JvmStatic fun onMethodEnter(methodId: Int) = BlockTracer2.enter(methodId)
    @JvmStatic fun onMethodExit(methodId: Int) = BlockTracer2.exit(methodId)
}
