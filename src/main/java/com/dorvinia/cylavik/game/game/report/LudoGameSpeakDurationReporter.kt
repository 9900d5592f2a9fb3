/*
 * Measures how long the local user speaks during a game and reports those totals. speakListener
 * opens a span when the user's volume goes above 10, and when the volume drops it adds the span's
 * elapsed milliseconds to accumulatedTime. start launches a loop on the IO dispatcher that, after
 * each interval, reports and zeroes the total with source 1. stop cancels that loop and reports
 * what is left with source 0. A span still open at report time is counted only once it closes.
 */
package com.dorvinia.cylavik.game.game.report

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

class LudoGameSpeakDurationReporter(val gameSubtype: String) {
    private var job: Job? = null

    private var startTime = 0L
    private var accumulatedTime = 0L

    val speakListener = object : ILiveSeatSpeakCenterEvent {
        override fun onSpeak(uid: String, volume: Int) {
            if (uid == SessionStorage.getInstance().getUserId().toString()) {
                if (volume > 10) {
                    // A span is already open, so further loud samples keep its first start time.
                    if (startTime != 0L) return
                    startTime = System.currentTimeMillis()
                    Logz.tag(TAG).d("start record: startTime = $startTime")
                } else if (startTime > 0) {
                    synchronized(this@LudoGameSpeakDurationReporter) {
                        // Example: a span started at 1000 and a quiet sample at 4500 add 3500 ms.
                        accumulatedTime += System.currentTimeMillis()-startTime
                    }
                    startTime = 0L
                    Logz.tag(TAG).d("stop record: accTime = $accumulatedTime")
                }
            }
        }
    }

    fun start(intervalSeconds: Long = 60L) {
        Logz.tag(TAG).d("start() called with: gameSubtype = $gameSubtype, intervalSeconds = $intervalSeconds")
        if (isRunning()) return
        // Any span opened before the loop starts is dropped, not counted.
        startTime = 0
        job = GlobalScope.launch(Dispatchers.IO) {
            while (isActive) {
                delay(TimeUnit.SECONDS.toMillis(intervalSeconds))
                // Skips the periodic report if the job was cancelled just as the delay returned.
                if (isActive) {
                    reportDuration(takeAccumulated(), SPEAK_STARTED)
                }
            }
        }
    }

    private fun reportDuration(duration: Long, occasion: Int) {
        Logz.tag(TAG).d("onReport() called with: duration = $duration, occasion = $occasion ")
        // The duration is sent in milliseconds; a missing round or config id is sent as an empty
        // string.
        ReportInfoBuilderProvider.of()
            .putField("result_type", "LudoChatDuration")
            .putField("page_business_id", GameHelper.getRoundId() ?: "")
            .putField("business_type", gameSubtype)
            .putField("element_business_type", GameHelper.gameInfo?.configId ?: "")
            .putField("element_business_content", duration.toString())
            .putField("source", occasion.toString())
            .reportResultBack()
    }

    fun stop() {
        Log.d(TAG, "stop() called ")
        // Only a running loop gets a final report, so a second stop call sends nothing.
        if (job?.isActive != true) return
        job?.cancel()
        job = null
        reportDuration(takeAccumulated(), SPEAK_STOPPED)
    }

    // Reads and zeroes the closed total under the same lock onSpeak adds to it with.
    private fun takeAccumulated() = synchronized(this) {
        accumulatedTime.also { accumulatedTime = 0L }
    }

    fun isRunning() = job?.isActive == true

    private companion object {
        private const val TAG = "GameSpeakReporter"

        private const val SPEAK_STOPPED = 0
        private const val SPEAK_STARTED = 1
    }
}
