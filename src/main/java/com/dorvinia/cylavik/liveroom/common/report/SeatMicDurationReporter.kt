/*
 * Reports how long a user stays on mic as WheatDuration events. Calling start records the room and
 * a start time, then a MainScope coroutine reports the elapsed time every intervalSeconds with
 * occasion "3" and moves the start time forward. Calling stop cancels that loop and reports the
 * remaining time, using the caller's trigger as the occasion. The loop and stop share the live ID,
 * live type and start time, all on the main dispatcher.
 */
package com.dorvinia.cylavik.liveroom.common.report

import android.util.Log
import com.dorvinia.cylavik.common.base.def.live.LiveType
import com.dorvinia.cylavik.commonbusiness.cobub.ReportInfoBuilderProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

/**
 * 上麦时长定时打点
 */

object SeatMicDurationReporter {

    /**
     * 触发打点发生的情况
     */
    const val OCCASION_FIRST = 1
    const val OCCASION_SECOND = 2
    const val OCCASION_THIRD = 3 //正常累加打点

    private const val TAG = "SeatMicDurationReporter"

    private val reportScope = MainScope()

    private var reportJob: Job? = null

    private var startTimeMillis = 0L

    private var liveId: String? = null

    private var liveType: LiveType? = null

    /**
     * 开启时长打点
     */
    fun start(liveId: String, liveType: LiveType, intervalSeconds: Long = 300) {
        Log.d(TAG, "start() called with: liveId = $liveId, liveType = $liveType, intervalSeconds = $intervalSeconds")
        // A second start while running is ignored, keeping the first room's ID, type and start
        // time.
        if (isRunning()) return
        this.liveId = liveId
        this.liveType = liveType
        startTimeMillis = System.currentTimeMillis()
        reportJob = reportScope.launch {
            if (!isActive) return@launch
            delay(TimeUnit.SECONDS.toMillis(intervalSeconds))
            while (true) {
                if (isActive) {
                    val now = System.currentTimeMillis()
                    // Each report covers only the time since the previous one. With the default of
                    // 300 s, a 12-minute session gives two 5-minute reports, and stop then sends
                    // the last 120000 ms.
                    reportDuration(now - startTimeMillis, "3")
                    startTimeMillis = now
                }
                if (!isActive) break
                delay(TimeUnit.SECONDS.toMillis(intervalSeconds))
            }
        }
    }

    /**
     * 结束时长打点
     */
    fun stop(trigger: Int) {
        Log.d(TAG, "stop() called with: trigger = $trigger")
        // Without a running job nothing is reported, so a repeated stop sends no duplicate.
        if (reportJob?.isActive != true) return
        reportJob?.cancel()
        reportJob = null
        val now = System.currentTimeMillis()
        reportDuration(now - startTimeMillis, "$trigger")
    }


    private fun reportDuration(
        duration: Long, occasion: String
    ) {
        Log.d(TAG, "onReport() called with: duration = $duration, occasion = $occasion")
        val liveId = this@SeatMicDurationReporter.liveId
        val liveType = this@SeatMicDurationReporter.liveType
        // If start never set both values, the duration is dropped without a report.
        if (liveId != null && liveType != null) {
            ReportInfoBuilderProvider.of().putField("live_id", liveId).putField("duration", duration)
                .putField("room_type", liveType.value.toString()).putField("occasion_type", occasion)
                .putField("page_business_type", "").reportEvent("WheatDuration")
        }
    }

    fun isRunning(): Boolean = reportJob?.isActive == true

}
