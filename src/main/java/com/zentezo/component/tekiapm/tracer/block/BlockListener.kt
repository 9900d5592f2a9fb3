package com.zentezo.component.tekiapm.tracer.block

/** Told by [BlockTracer] of each main-thread message that ran past the block threshold. */
interface BlockListener {
    /**
     * @param data the trace records written while the message ran
     * @param cpuCost the main thread's CPU time for it, in ms
     * @param cost its wall time, in ms
     * @param endMs when it ended, on [BlockTracer2]'s clock
     * @param blockMsg the message, as the looper printed it
     */
    fun onBlocked(isForeground: Boolean, scene: String, data: LongArray, cpuCost: Long, cost: Long, endMs: Long, blockMsg: String?)
}
