/*
 * Provides the shared coroutine scope for network work, running on one dedicated background
 * thread. Uncaught coroutine failures are logged and reported as SDK errors. The SupervisorJob
 * keeps one child's failure from cancelling its siblings or the scope.
 */
package net.sytedex

import quasafen.report.QuasafenEventReporter
import quasafen.report.QuasafenLogger

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.newSingleThreadContext
import kotlinx.coroutines.SupervisorJob

/** itNet的协程管理类
 *
 */
internal object NetCoroutines {

    /**
     * One named thread, so coroutines on this dispatcher run one at a time, never in parallel.
     */
    val dispatcher: ExecutorCoroutineDispatcher = newSingleThreadContext("quasaFenDispatcher")

    val  exceptionHandler: CoroutineExceptionHandler =
        object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {

            override fun handleException(context: CoroutineContext, exception: Throwable) {
                QuasafenLogger.logErrorDetail("Coroutine", "CoroutineExceptionHandler, UncaughtException: ", exception)
                // The report carries the message and the full stack trace as one string.
                QuasafenEventReporter.reportSdkError("base", "Coroutine", "CoroutineExceptionHandler, UncaughtException: ${exception.message}\n${exception.stackTraceToString()}")
            }
        }

    /** 提供统一的CoroutineScope */
    val scope: CoroutineScope = CoroutineScope(createContext())

    /**
     * Called while initializing scope, which is declared after dispatcher and exceptionHandler, so
     * both are already set; moving scope above them would read them as null. Each call creates a
     * fresh SupervisorJob, so contexts from separate calls share no cancellation.
     */
    fun createContext(): CoroutineContext {
        return dispatcher + exceptionHandler + SupervisorJob()
    }
}
