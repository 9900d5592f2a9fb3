package com.zentezo.component.tekiapm.tracer.block

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Watches the main thread's message dispatch for blocks. Its static enter/exit names record into
 * [BlockTracer2] like the other instrumentation facades.
 */
class BlockTracer {

    companion object {
        private const val TAG = "BlockTracer"

        private val blockListeners = CopyOnWriteArrayList<BlockListener>()

        @JvmStatic fun enter(methodId: Int) = BlockTracer2.enter(methodId)
        @JvmStatic fun exit(methodId: Int) = BlockTracer2.exit(methodId)
        @JvmStatic fun start(methodId: Int) = BlockTracer2.start(methodId)
        @JvmStatic fun end(methodId: Int) = BlockTracer2.end(methodId)
        @JvmStatic fun k(methodId: Int) = BlockTracer2.k(methodId)
        @JvmStatic fun n(methodId: Int) = BlockTracer2.n(methodId)

        @JvmStatic
        fun addBlockListener(listener: BlockListener) {
            blockListeners.addIfAbsent(listener)
        }

        @JvmStatic
        fun removeBlockListener(listener: BlockListener) {
            blockListeners.remove(listener)
        }
    }
}
