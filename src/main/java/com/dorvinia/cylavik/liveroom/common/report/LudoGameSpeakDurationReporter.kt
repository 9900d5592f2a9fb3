package com.dorvinia.cylavik.liveroom.common.report

import android.util.Log
import com.dorvinia.cylavik.commonbusiness.cobub.ReportInfoBuilderProvider
import com.dorvinia.cylavik.game.helper.GameHelper
import com.dorvinia.cylavik.live_center.event.livecenter.ILiveSeatSpeakCenterEvent
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

/**
 * Ludo 游戏语音时长上报器
 * 定时上报当前用户在 Ludo 游戏中的语音发言时长
 *
 * 使用方式：
 * 1. 创建实例: val reporter = LudoGameSpeakDurationReporter(gameSubtype)
 * 2. 开始上报: reporter.start()
 * 3. 语音回调交给 reporter.speakListener 处理
 * 4. 停止上报: reporter.stop()
 */
class LudoGameSpeakDurationReporter(val gameSubtype: String) {

    companion object {
        private const val TAG = "GameSpeakReporter"

        /** 上报场景：定时上报 */
        private const val OCCASION_INTERVAL = 1
        /** 上报场景：停止时 */
        private const val OCCASION_STOP = 0
    }

    // 上报定时任务
    private var job: Job? = null
    // 语音开始时间
    private var startTime: Long = 0
    // 累计语音时长（毫秒）
    private var accumulatedTime: Long = 0

    /**
     * 语音状态监听器
     * 通过音量阈值判断用户是否正在说话
     */
    val speakListener = object : ILiveSeatSpeakCenterEvent {
        /**
         * 当有人说话时回调
         * @param uid 说话用户的ID
         * @param volume 音量大小
         */
        override fun onSpeak(uid: String, volume: Int) {
            // 只关注当前用户的语音状态
            if (uid == SessionStorage.getSession().getUid().toString()) synchronized(this@LudoGameSpeakDurationReporter) {
                // Only a volume strictly above 10 counts as speaking. A value of exactly 10 closes
                // the span.
                if (volume > 10) {  // 音量超过阈值，认为在说话
                    // A startTime of 0 means no span is open, so repeated loud callbacks keep the
                    // first timestamp instead of restarting it.
                    if (startTime == 0L) {
                        startTime = System.currentTimeMillis()
                        Logz.tag(TAG).d("start record: startTime = $startTime")
                    }
                } else {  // 音量低于阈值，认为停止说话
                    if (startTime > 0) {
                        // A span from 1000 to 4500 ms adds 3500 ms.
                        closeSpan()
                        Logz.tag(TAG).d("stop record: accTime = $accumulatedTime")
                    }
                }
            }
        }
    }

    /**
     * 上报语音时长
     * @param t 要上报的时长（毫秒）
     * @param occasion 上报场景（OCCASION_STOP: 停止时, OCCASION_INTERVAL: 定时上报）
     */
    private fun reportDuration(t: Long, occasion: Int) {
        Logz.tag(TAG).d("onReport() called with: duration = $t, occasion = $occasion ")
        ReportInfoBuilderProvider.of()
            .putField("result_type", "LudoChatDuration")
            .putField("page_business_id", GameHelper.getRoundId() ?: "")
            .putField("business_type", gameSubtype)
            .putField("element_business_type", GameHelper.gameInfo?.configId ?: "")
            .putField("element_business_content", t.toString())
            .putField("source", occasion.toString())
            .reportResultBack()
    }

    /**
     * 开始定时上报
     * @param intervalSeconds 上报间隔（秒），默认60秒
     */
    fun start(intervalSeconds: Long = 60) {
        Logz.tag(TAG).d("start() called with: gameSubtype = $gameSubtype, intervalSeconds = $intervalSeconds")
        // A second start() while the job is active returns here, so the first interval timing is
        // kept.
        if (isRunning()) {
            // 已经在运行，不重复启动
            return
        }
        // Any open speech span is dropped, but time already collected in accumulatedTime stays and
        // goes into the first report.
        startTime = 0
        job = GlobalScope.launch(Dispatchers.IO) {
            while (isActive) {
                delay(TimeUnit.SECONDS.toMillis(intervalSeconds))
                // If the job was cancelled while waiting, this interval's report is skipped.
                if (isActive) {
                    // Each report carries only the time since the previous report, not a running
                    // total. For example, 12000 ms spoken in one interval is reported, then
                    // counting starts again from 0.
                    reportDuration(takeAccumulated(), OCCASION_INTERVAL)
                }
            }
        }
    }

    /**
     * 停止定时上报
     */
    fun stop() {
        Log.d(TAG, "stop() called ")
        // A final report is only sent when a job is still active, so calling stop twice or without
        // start sends nothing.
        val currentJob = job
        if (currentJob != null) {
            if (!currentJob.isActive) {
                // Job已完成或取消，无需停止
                return
            }
        } else {
            // Job为空，无需停止
            return
        }
        job?.cancel()
        job = null
        // 最终报告累计时长
        val t = synchronized(this) {
            if (startTime > 0) closeSpan()
            takeAccumulated()
        }
        reportDuration(t, OCCASION_STOP)
    }

    // Adds the open span to the total and closes it; callers hold the lock on this reporter.
    private fun closeSpan() {
        accumulatedTime += (System.currentTimeMillis() - startTime)
        startTime = 0
    }

    // Reads and zeroes the total under the same lock (re-entered when the caller already holds it).
    private fun takeAccumulated() = synchronized(this) {
        accumulatedTime.also { accumulatedTime = 0 }
    }

    /**
     * 检查是否正在运行
     * @return true 表示正在运行，false 表示已停止
     */
    fun isRunning(): Boolean {
        return job?.isActive == true
    }
}
