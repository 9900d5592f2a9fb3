/*
 * Measures how long music plays in a live room and reports that time in slices. musicListener
 * turns player state changes into start and stop calls. start records the room ID and a start
 * timestamp, then launches a coroutine that reports each interval and moves the timestamp forward.
 * stop cancels that coroutine and reports the rest under the given occasion. start, stop and the
 * periodic step all lock on this object, so stop never reads startTime while the timer is moving
 * it.
 */
package com.dorvinia.cylavik.liveroom.common.report

import android.util.Log
import com.dorvinia.cylavik.commonbusiness.cobub.ReportInfoBuilderProvider
import com.dorvinia.cylavik.live_center.PCLiveCenter
import com.dorvinia.cylavik.live_center.bean.bgm.MusicInfo
import com.dorvinia.cylavik.live_center.event.livecenter.ILiveMusicCenterEvent
import com.dorvinia.cylavik.live_engine.music.MusicPlayState
import com.dorvinia.cylavik.live_engine.music.MusicStatus
import com.dorvinia.cylavik.lzlogan.Logz
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * 直播间音乐播放时长上报器
 * 用于统计在直播间播放音乐的时长
 *
 * 上报策略：
 * 1. 定时上报：默认每5分钟上报一次
 * 2. 事件触发上报：
 *    - 音乐播放错误时
 *    - 调用 stop 停止时
 */
object MusicPlayDurationReporter {
    /** The same object, for callers that reach it through instance. */
    val instance: MusicPlayDurationReporter
        get() = this


    // region 常量定义

    private const val TAG = "MusicPlayDuration"
    /** 上报场景：手动停止 */
    const val OCCASION_STOP = 0
    /** 上报场景：暂停 */
    const val OCCASION_PAUSE = 1
    /** 上报场景：定时上报 */
    private const val OCCASION_PERIODIC = 2
    /** 上报场景：错误 */
    const val OCCASION_ERROR = 3
    // endregion

    // region 状态变量

    /** 定时上报任务 */
    private var job: Job? = null
    /** 本次计时开始时间 */
    private var startTime: Long = 0
    /** 当前直播间 ID */
    private var liveId: String? = null
    // endregion

    // region 监听器

    /**
     * 音乐播放状态监听器
     * 监听音乐播放状态变化，触发相应的上报逻辑
     */
    val musicListener = object : ILiveMusicCenterEvent {
        override fun onMusicPlayStateChanged(state: MusicPlayState) {
            Logz.tag(TAG).d("onMusicPlayStateChanged is called with: state = $state")
            // PAUSE, STOP, ERROR, or any state not listed here, cancels the timer and reports.
            // PLAYING starts it again.
            when (state.stateValue) {
                // Timing starts only when getCenter returns a center; with null, PLAYING is
                // ignored and nothing is measured.
                MusicStatus.PLAYING -> {
                    // 开始播放时启动计时器
                    val center = PCLiveCenter.getCenter()
                    if (center != null) {
                        // Does nothing while a timer is already running, so repeated PLAYING
                        // events keep the first start timestamp.
                        start(center.liveId)
                    }
                }
                MusicStatus.PAUSE -> {
                    // 暂停时上报
                    stop(OCCASION_PAUSE)
                }
                MusicStatus.STOP -> {
                    // 停止时上报
                    stop(OCCASION_STOP)
                }
                MusicStatus.ERROR -> {
                    // 播放错误时上报
                    stop(OCCASION_ERROR)
                }
                else -> {
                    // 其他状态默认视为错误，上报
                    stop(OCCASION_ERROR)
                }
            }
        }

        override fun onMusicProgressUpdate(musicProgress: Float) {
            // 播放进度更新，当前不需要处理
        }

        override fun onPlayingMusicInfoUpdate(info: MusicInfo?) {
            // 当前播放音乐信息更新，当前不需要处理
        }
    }
    // endregion

    // region 公开方法

    /**
     * 上报音乐播放时长
     * @param duration 播放时长（毫秒）
     * @param occasion 上报场景（OCCASION_STOP/OCCASION_PAUSE/OCCASION_PERIODIC/OCCASION_ERROR）
     */
    private fun reportDuration(duration: Long, occasion: Int) {
        Log.d(TAG, "onReport() called with: duration = $duration, occasion = $occasion")
        // Returns before sending when no room ID has been set; liveId is assigned only in start.
        val live = liveId ?: return
        ReportInfoBuilderProvider.of()
            .putField("result_type","MusicEnd")
            .putField("page_business_id", live)
            .putField("element_business_content", duration)
            .putField("source", occasion.toString())
            .reportResultBack()
    }

    /**
     * 启动定时上报
     * @param liveId 直播间 ID
     * @param intervalSeconds 上报间隔（秒），默认 300 秒（5分钟）
     */
    @Synchronized
    fun start(liveId: String, intervalSeconds: Long = 300) {
        Log.d(TAG, "start() called with: liveId = $liveId, intervalSeconds = $intervalSeconds")
        // A second start while running keeps the first room ID and timestamp.
        if (isRunning()) return

        MusicPlayDurationReporter.liveId = liveId
        // For example, a start at 1000 ms followed by stop at 61000 ms reports 60000.
        startTime = System.currentTimeMillis()
        job = GlobalScope.launch {
            if (!isActive) return@launch
            // The first periodic report comes one full interval after start, not at once.
            delay(TimeUnit.SECONDS.toMillis(intervalSeconds))
            while (true) {
                synchronized(MusicPlayDurationReporter) {
                    // This is checked under the lock because stop cancels the job while holding
                    // the same lock. Once the job is cancelled, this block reports nothing and
                    // leaves the remainder to stop.
                    if (isActive){
                        val current = System.currentTimeMillis()
                        reportDuration(current - startTime, OCCASION_PERIODIC)
                        // Moving startTime to now makes each report cover only the time since the
                        // last one. With 300 seconds, reports read about 300000 ms each and stop
                        // adds the rest.
                        startTime = current
                    }
                }
                // The loop also ends when delay throws on cancellation.
                if (!isActive) return@launch
                delay(TimeUnit.SECONDS.toMillis(intervalSeconds))
            }
        }
    }

    /**
     * 停止定时上报
     * @param trigger 停止时的上报场景（OCCASION_STOP/OCCASION_PAUSE/OCCASION_ERROR）
     */
    @Synchronized
    fun stop(trigger: Int) {
        Log.d(TAG, "stop() called with: trigger = $trigger")
        // Nothing is sent when the timer is not running, so a PAUSE followed by STOP reports only
        // once.
        if (job == null || job?.isActive != true) return
        job?.cancel()
        job = null
        val current = System.currentTimeMillis()
        // startTime holds the last periodic report time or the start time, so this is the time not
        // yet reported.
        reportDuration(current - startTime, trigger)
    }

    /**
     * 检查定时上报是否正在运行
     * @return true 表示正在运行，false 表示已停止
     */
    fun isRunning(): Boolean {
        return job?.isActive == true
    }
    // endregion

}
