/*
 * Provides one shared coroutine context that pairs a supervisor job with a handler that logs
 * uncaught coroutine exceptions, so a failing child is reported instead of going unseen.
 */
package com.zentezo.component.quasafen.push.utils

import app.push.PushDispatch
import quasafen.report.QuasafenLogger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.SupervisorJob

// delegate 协程
internal class SocketCoroutineUtils {
    companion object {

        private val exceptionHandler: CoroutineExceptionHandler = CoroutineLogHandler(
            CoroutineExceptionHandler.Key
        )
        /**
         * SupervisorJob with no parent, so one failed child does not cancel the other coroutines
         * launched in this context.
         */
        val coroutineContext: CoroutineContext =
            SupervisorJob(null).plus(exceptionHandler)
    }

    private class CoroutineLogHandler(key: CoroutineContext.Key<*>) :
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            QuasafenLogger.logThrowable("${PushDispatch.moduleName}:CoroutineUtils Exception:", exception)
        }
    }
}
