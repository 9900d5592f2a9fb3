/*
 * Supplies one shared coroutine context made of a SupervisorJob and an exception handler that logs
 * uncaught failures under the upload log tag. Because the job is a supervisor, a failing child
 * does not cancel its siblings, and every call returns the same context instance.
 */
package com.zentezo.component.quasafen.upload.utils

import com.zentezo.component.quasafen.upload.common.UploadConfig2
import quasafen.report.QuasafenLogger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.SupervisorJob

class CoroutineUtils {
    companion object {
        fun getCoroutineContext(): CoroutineContext {
            return coroutineContext
        }

        fun getMCoHandler(): CoroutineExceptionHandler {
            return exceptionHandler
        }

        private val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                QuasafenLogger.logThrowable(UploadConfig2.logTag() + ":CoroutineUtils Exception:", exception)
            }
        }

        /**
         * Declared after exceptionHandler because companion properties initialise in order; in
         * reverse order, plus would receive null.
         */
        private val coroutineContext = SupervisorJob().plus(exceptionHandler)
    }

}
