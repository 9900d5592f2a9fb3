/*
 * Builds the pool behind the lazy executor: no core threads, no thread cap and a SynchronousQueue,
 * so a task that finds no idle thread starts a new non-daemon thread, which ends after 60 idle
 * seconds.
 */
package com.zentezo.component.quasafen.base

import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit

internal object CacheExecutorFactory : () -> ExecutorService {
    override fun invoke() = createExecutor()

    private fun createExecutor() = ThreadPoolExecutor(
        0, Int.MAX_VALUE,
        60L, TimeUnit.SECONDS,
        SynchronousQueue()
    ) { createThread(it) }

    private fun createThread(runnable: Runnable) =
        Thread(runnable, "QuasaFen Cache Executor").apply { isDaemon = false }
}
