/*
 * Counts down five minutes in one-minute ticks to fire promotion events for time spent in a live
 * room. ifNeedTrack returns a fresh timer unless both events already pass checkEvent. onTick fires
 * the one-minute event once, and onFinish fires the five-minute event.
 */
package com.dorvinia.cylavik.liveroom.common.report

import android.os.CountDownTimer
import app.promote.PromoteEventHelper
import com.dorvinia.cylavik.lzlogan.Logz

/**
 * 推广 APP 直播间事件追踪计时器
 *
 * 总时长：5 分钟
 * 回调间隔：1 分钟
 *
 * 使用方式：
 *     PromoteInLiveRoomReporter.ifNeedTrack?.startTracking()
 *
 * 注意：
 * 计时器只能被 start 一次
 */
class PromoteInLiveRoomReporter() :
    CountDownTimer(TOTAL_MILLIS, INTERVAL_MILLIS) {

    companion object {
        private const val TAG = "PromoteInLiveRoomReporter"
        private const val TOTAL_MILLIS = 5 * 60 * 1000L   // 总时长 5 分钟
        private const val INTERVAL_MILLIS = 60 * 1000L    // 回调间隔 1 分钟

        /**
         * 获取追踪器实例
         * 如果两个事件都已完成则返回 null，否则返回新的追踪器
         */
        val ifNeedTrack: PromoteInLiveRoomReporter?
            get() = if (PromoteEventHelper.checkEvent("liveroom_1min") &&
                        PromoteEventHelper.checkEvent("liveroom_5min")) {
                null
            } else {
                // A new instance on every read, so the once-only start guard holds per object, not
                // globally.
                PromoteInLiveRoomReporter()
            }
    }

    private var reportedOneMinute = false  // 是否已上报 1 分钟事件
    private var canStart = true            // 是否可以启动计时器

    /**
     * 启动事件追踪
     */
    fun startTracking() {
        if (canStart) {
            // Cleared before start, so a second call on the same instance does nothing.
            canStart = false
            start()
        }
    }

    /**
     * 计时器完成（5 分钟后触发）
     */
    override fun onFinish() {
        Logz.tag(TAG).d("onFinish: report five Minute")
        PromoteEventHelper.checkLiveroom5Min()
    }

    /**
     * 计时器滴答（每分钟触发）
     */
    override fun onTick(millisUntilFinished: Long) {
        Logz.tag(TAG).d("onTick: $millisUntilFinished")
        // Elapsed time is TOTAL_MILLIS minus millisUntilFinished. The tick right after start shows
        // about 0 elapsed and is skipped. The tick near 240000 ms left shows about 60000 ms
        // elapsed and fires the event once.
        if (!reportedOneMinute && TOTAL_MILLIS - millisUntilFinished >= INTERVAL_MILLIS) {
            Logz.tag(TAG).d("report one Minute")
            reportedOneMinute = true
            PromoteEventHelper.checkLiveroom1Min()
        }
    }
}
