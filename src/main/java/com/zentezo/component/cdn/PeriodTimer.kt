package com.zentezo.component.cdn

internal interface PeriodTimer {

    /**
     * In PeriodTimerImpl, delay and interval are milliseconds and runs are fixed-rate.
     */
    fun schedulePeriodTask(delay: Long, interval: Long, task: () -> Unit)

    fun cancel()

}
