/*
 * Gathers frame callbacks into time windows. init builds one FrameMonitor and registers this
 * tracer, and start runs that monitor, so init must come first. Each onFrame adds to the counters
 * until the summed frame time reaches collectTime, and then the window is reported and cleared.
 * stop drops the monitor and clears a partial window without reporting it.
 */
package com.zentezo.component.tekiapm.tracer.frame

import android.content.Context
import app.apm.FrameConfig
import com.zentezo.component.tekiapm.TekiApm
import com.zentezo.component.tekiapm.core.frame.FrameMonitor
import com.zentezo.component.tekiapm.core.frame.OnFrameCallback
import com.zentezo.component.tekiapm.utils.AppInfo
import java.util.concurrent.TimeUnit
import report2.ApmReporter

/**
 * Collects the frames that [FrameMonitor] sees over windows of the config's collectTime, sorts the
 * slow ones by the config's thresholds (ms) and reports each window's frame rate and counts.
 */
class FrameTracer : OnFrameCallback {

    companion object {
        private const val TAG = "FrameTracer"
        private const val EVENT_NAME = "EVENT_INFRA_TEKI_APM_FRAME"
    }

    private var monitor: FrameMonitor? = null
    private var config = FrameConfig()

    private var frames = 0
    private var windowNs = 0L
    private val levelCounts = IntArray(4)

    fun init(context: Context?, config: FrameConfig) {
        this.config = config
        // The config is replaced even when a monitor already exists, so new thresholds apply at
        // once; the monitor itself is built only once, and only with a context.
        if (context == null || monitor != null) {
            return
        }
        monitor = FrameMonitor(context).apply {
            init()
            addCallback(this@FrameTracer)
        }
    }

    fun start() {
        monitor?.start()
    }

    fun stop() {
        monitor?.stop()
        monitor = null
        reset()
    }

    @Synchronized
    override fun onFrame(uiDuration: Long, dropFrames: Int, frameIntervalNs: Long) {
        // A frame's span is its UI time, or one interval per dropped frame plus one if that is
        // longer: at a 16.6 ms interval with 2 drops that is 49.8 ms.
        frames++
        windowNs += maxOf(uiDuration, frameIntervalNs * (dropFrames + 1))
        val ms = TimeUnit.NANOSECONDS.toMillis(uiDuration)
        // Checked from the highest threshold down; a frame under normalThreshold counts in frames
        // and fps but in no level.
        val level = when {
            ms >= config.frozenThreshold -> 3
            ms >= config.terribleThreshold -> 2
            ms >= config.badThreshold -> 1
            ms >= config.normalThreshold -> 0
            else -> -1
        }
        if (level >= 0) {
            levelCounts[level]++
        }
        if (TimeUnit.NANOSECONDS.toMillis(windowNs) >= config.collectTime) {
            report()
            reset()
        }
    }

    private fun report() {
        // At least 1 ms, so the fps division never divides by zero; 120 frames over 2000 ms give
        // 60 fps.
        val windowMs = TimeUnit.NANOSECONDS.toMillis(windowNs).coerceAtLeast(1)
        ApmReporter.reportByMode(
            TAG, EVENT_NAME, hashMapOf(
                "apm_session" to TekiApm.sessionId,
                "page" to AppInfo.currentActivityName,
                "fps" to frames * 1000f / windowMs,
                "frames" to frames,
                "duration" to windowMs,
                "normal_count" to levelCounts[0],
                "bad_count" to levelCounts[1],
                "terrible_count" to levelCounts[2],
                "frozen_count" to levelCounts[3],
            )
        )
    }

    private fun reset() {
        frames = 0
        windowNs = 0L
        levelCounts.fill(0)
    }
}
