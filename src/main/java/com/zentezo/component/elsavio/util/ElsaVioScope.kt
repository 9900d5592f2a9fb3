/*
 * Shared coroutine scope that runs work on the IO dispatcher and logs uncaught coroutine
 * exceptions as errors instead of letting them propagate.
 */
package com.zentezo.component.elsavio.util

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.Dispatchers

object ElsaVioScope : CoroutineScope {
    /** The same object, for callers that reach it through instance. */
    val instance: ElsaVioScope
        get() = this


    private const val TAG = "ElsaVioScope"

    private val EXCEPTION_HANDLER =
        object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                ElsaVioLog.error(TAG, "uncaught exception: ", exception)
            }
        }

    /**
     * The context is rebuilt on each read, so every launch gets a fresh SupervisorJob, and a
     * failing child cancels no sibling.
     */
    override val coroutineContext: CoroutineContext
        get() = (Dispatchers.IO + SupervisorJob() + EXCEPTION_HANDLER)
}
