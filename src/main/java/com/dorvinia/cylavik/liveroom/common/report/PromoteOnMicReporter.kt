/*
 * Runs a one-shot, one-minute timer that calls PromoteEventHelper.checkMicOn when it fires.
 * Calling stop cancels the timer, so the next start begins a fresh minute.
 */
package com.dorvinia.cylavik.liveroom.common.report

import app.promote.PromoteEventHelper
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

/**
 * 用户持续上麦行为 1分钟上报，上麦后断麦重置时长
 */
object PromoteOnMicReporter {

    private var reportJob: Job? = null

    fun start() {
        // While a timer is running, a repeated start is ignored and does not reset the minute.
        if (reportJob?.isActive == true) {
            return
        }
        reportJob = GlobalScope.launch {
            delay(TimeUnit.MINUTES.toMillis(1))
            if (isActive) {
                PromoteEventHelper.checkMicOn()
            }
        }
    }

    fun stop() {
        if (reportJob?.isActive == true) {
            reportJob?.cancel()
        }
    }

}
