/*
 * Reports, once a minute for each live room, how long has passed since the last report and how
 * many users are online, and sends a last report when the room's reporting is cancelled. `start`
 * puts a `ReportRunnable` in `runnables` and posts it to a main-looper handler after
 * `REPORT_DELAY_MILLIS`. Each run fetches the online count asynchronously, sends a "PartyDuration"
 * event from the callback, then calls `redispatch`. `redispatch` posts the task again only while
 * its liveId is still in `runnables`, so removing the entry is what stops the cycle.
 */
package com.dorvinia.cylavik.liveroom.live.util

import android.os.Handler
import android.os.Looper
import com.dorvinia.cylavik.commonbusiness.cobub.ReportInfoBuilderProvider
import com.dorvinia.cylavik.live_center.PCLiveCenter
import com.dorvinia.cylavik.live_center.controller.conrollers.LiveInfoController
import com.dorvinia.cylavik.live_center.controller.constant.ControllerType
import com.dorvinia.cylavik.lzlogan.Logz

/**
 * @Description 派对直播间时长及在线人数定时上报
 */
object PartyLiveReport {

    const val TAG = "PartyLiveReport"
    /**
     * One task per liveId; an entry's presence is the sole condition for rescheduling.
     */
    private val runnables: HashMap<String, ReportRunnable> = HashMap()
    private val handler = Handler(Looper.getMainLooper())
    const val TYPE_CANCEL = "1"
    const val TYPE_DEFAULT = "3"
    /**
     * 60 000 ms between reports.
     */
    const val REPORT_DELAY_MILLIS = 1000L * 60

    private fun redispatch(task: ReportRunnable) {
        Logz.tag(PartyLiveReport::class.java.simpleName).d("redispatch liveId = ${task.liveId}")
        if (runnables.containsKey(task.liveId)) {
            handler.postDelayed(task, REPORT_DELAY_MILLIS)
        }
    }

    /**
     * `timestamp` marks the start of the window being measured, and `type` is sent as
     * "occasion_type".
     */
    class ReportRunnable(val liveId: String, var timestamp: Long, var type: String = TYPE_DEFAULT) :
        Runnable {

        override fun run() {
            val current = System.currentTimeMillis()
            // Example: started at t = 0, first run at t ≈ 60 000 reports duration ≈ 60 000; the
            // next run reports ≈ 60 000 again, because `timestamp` is reset below.
            val duration = current - timestamp
            // Stays 0 if the callback gets null.
            var onlineUsers: Int? = 0
            Logz.tag(ReportRunnable::class.java.simpleName)
                .d("PartyLiveReport run liveId = $liveId offset = $duration onlineUsers = $onlineUsers")
            timestamp = current
            // If there is no center or no controller, the callback never runs, so nothing is
            // reported and the task is not posted again.
            PCLiveCenter.getCenter()?.getController<LiveInfoController>(ControllerType.INFO)?.getOnlineUser(20, "") {
                if (it != null) {
                    Logz.tag(this::class.java.simpleName).d("PartyLiveReport getOnlineUsers code: ${it.rcode}")
                    onlineUsers = it.total ?: 0
                }
                ReportInfoBuilderProvider.of()
                    .setLiveId(liveId)
                    .putField(
                        "occasion_type",
                        type
                    ).putField(
                        "duration",
                        "$duration"
                    ).putField(
                        "onlineusers",
                        onlineUsers.toString()
                    ).reportEvent("PartyDuration")
                Logz.tag(this::class.java.simpleName).d("PartyLiveReport onlineUsers: = $onlineUsers")
                redispatch(this)
            }
        }
    }

    /**
     * A liveId already present keeps its existing task and timing; the new runnable is discarded.
     */
    fun start(liveId: String) {
        Logz.tag(PartyLiveReport::class.java.simpleName).d("start liveId = $liveId")
        val runnable = ReportRunnable(liveId, System.currentTimeMillis())
        if (runnables.containsKey(liveId).not()) {
            runnables[liveId] = runnable
            handler.postDelayed(runnable, REPORT_DELAY_MILLIS)
        }
    }

    fun cancel(liveId: String) {
        Logz.tag(PartyLiveReport::class.java.simpleName).d("cancel liveId = $liveId")
        // Removing first means the final run's `redispatch` finds no key and does not repost.
        // Example: cancelled 20 s into a window, it reports duration ≈ 20 000 with type "1".
        runnables.remove(liveId)?.run {
            type = TYPE_CANCEL
            run()
            // Drops the delayed post that is still pending for this task.
            handler.removeCallbacks(this)
        }
    }

    fun cancelAllExcept(excludeLiveId: String) {
        // Iterates over a copy so entries can be removed from the map during the loop.
        runnables.toList().forEach {
            if (it.first != excludeLiveId) {
                runnables.remove(it.first)?.run {
                    type = TYPE_CANCEL
                    run()
                    handler.removeCallbacks(this)
                }
            }
        }
    }
}
