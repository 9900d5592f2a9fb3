/*
 * Wraps a given CoroutineContext as a CoroutineScope that can be closed like any Closeable, for
 * example in a use block.
 */
package com.dorvinia.cylavik.utils

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import java.io.Closeable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class ClosableCoroutineScope(context: CoroutineContext) : CoroutineScope, Closeable {
    override val coroutineContext: CoroutineContext = context

    /**
     * Cancels the context's Job and with it every coroutine launched in this scope. If the context
     * carries no Job, this cancel does nothing.
     */
    override fun close() {
        BlockTracer2.enter(23004)
        coroutineContext.cancel()
        BlockTracer2.exit(23004)
    }
}
