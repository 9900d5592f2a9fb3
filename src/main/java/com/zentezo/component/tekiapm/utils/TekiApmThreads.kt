/*
 * Keeps one shared background looper thread and a two-thread pool; blocks passed to post run one
 * at a time, in order, on the looper, while pool tasks run concurrently.
 */
package com.zentezo.component.tekiapm.utils

import android.os.Handler
import android.os.HandlerThread
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory

object TekiApmThreads {
    /**
     * Started at object initialization so its looper exists before the handler below is built.
     */
    private val handlerThread = HandlerThread("TekiApm-Handler", 5).apply { start() }
    /**
     * Renames the property getter for Java so it does not clash with the explicit getHandler
     * method.
     */
    @get:JvmName("handler")
    val handler = Handler(handlerThread.looper)
    private val executor =
        Executors.newFixedThreadPool(2, ReportThreadFactory)

    @JvmStatic
    fun getExecutor(): ExecutorService = executor

    @JvmStatic
    fun getHandler() = handler

    @JvmStatic
    fun post(block: () -> Unit) {
        getHandler().post { block() }
    }

    private object ReportThreadFactory : ThreadFactory {

        override fun newThread(r: Runnable?): Thread {
            // Every pool thread gets this same name.
            return Thread(r, "TekiApm-Report")
        }
    }
}
