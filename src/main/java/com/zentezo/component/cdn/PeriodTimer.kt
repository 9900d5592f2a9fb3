package com.zentezo.component.cdn

/**
 * Runs a task repeatedly after a delay, and can be cancelled.
 */
interface PeriodTimer {

    fun schedulePeriodTask(delay: Long, interval: Long, task: () -> Unit)

    fun cancel()

}
