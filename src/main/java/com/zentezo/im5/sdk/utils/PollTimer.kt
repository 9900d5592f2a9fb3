/*
 * Both schedules run the same task on one daemon thread with the given name, so a periodic run and
 * a one-shot run never overlap.
 */
package com.zentezo.im5.sdk.utils

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/**
 * Runs a task every period (reset restarts it, cancel stops it), and once after a delay.
 */
class PollTimer(name: String, private val task: () -> Unit) {
    private val executor = Executors.newSingleThreadScheduledExecutor { r -> Thread(r, name).also { it.isDaemon = true } }
    private var periodic: ScheduledFuture<*>? = null
    private var single: ScheduledFuture<*>? = null

    @Synchronized
    fun reset(periodMs: Long) {
        periodic?.cancel(false)
        // Fixed delay: each run starts periodMs after the last one ends. The catch keeps one
        // thrown exception from cancelling every later run.
        periodic = executor.scheduleWithFixedDelay({
            try {
                task()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, periodMs, periodMs, TimeUnit.MILLISECONDS)
    }

    @Synchronized
    fun once(delayMs: Long) {
        // A new call replaces a pending one-shot run.
        single?.cancel(false)
        single = executor.schedule({ task() }, delayMs, TimeUnit.MILLISECONDS)
    }

    @Synchronized
    fun cancel() {
        periodic?.cancel(false)
        single?.cancel(false)
        periodic = null
        single = null
    }
}
