/*
 * Gives every caller one shared coroutine context and scope, built from a SupervisorJob plus a
 * handler that sends uncaught coroutine exceptions to QuasafenLogger, so one failing child does
 * not cancel its siblings.
 */
package com.zentezo.quasafen.lthrift.utils

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import quasafen.report.QuasafenLogger

internal class CoroutineUtils {


    companion object {

        /**
         * Registered under the CoroutineExceptionHandler key, so coroutines launched in this
         * context find it as their exception handler.
         */
        private val exceptionHandler = LoggingExceptionHandler(CoroutineExceptionHandler)

        private val context: CoroutineContext =
            SupervisorJob().plus(exceptionHandler)

        val coroutineContext: CoroutineContext get() = context

        val scope = CoroutineScope(context)

    }

    private class LoggingExceptionHandler(key: CoroutineContext.Key<*>) :
        AbstractCoroutineContextElement(key),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            QuasafenLogger.logThrowable("CoroutineUtils Exception:", exception)
        }
    }
}
