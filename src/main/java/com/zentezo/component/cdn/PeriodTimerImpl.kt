/*
 * Runs a task periodically on one java.util.Timer thread and replaces any timer made before; the
 * lock orders scheduling against cancellation.
 */
package com.zentezo.component.cdn

import java.util.Timer
import java.util.TimerTask

internal class PeriodTimerImpl : PeriodTimer {

    private var timer: Timer? = null

    private val lock = Any()

    override fun schedulePeriodTask(delay: Long, interval: Long, task: () -> Unit) {
        synchronized(lock) {
            // Cancelling the old timer first keeps at most one schedule running.
            timer?.cancel()
            val newTimer = Timer("CdnDetectManager")
            try {
                // With a fixed rate and times in milliseconds, late runs are caught up; an
                // exception from bad arguments is only printed, and the new timer is still stored.
                newTimer.scheduleAtFixedRate(object : TimerTask() {
                    override fun run() {
                        task()
                    }
                }, delay, interval)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            timer = newTimer
        }
    }

    override fun cancel() {
        synchronized(lock) {
            // The field is not cleared, so a later schedule call cancels this timer again, which
            // has no further effect.
            timer?.let {
                it.cancel()
                it.purge()
            }
        }
    }

}
