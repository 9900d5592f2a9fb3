/*
 * Calls back on the main thread with the end time of the frame whose vsync time is frameTimeNanos.
 * On API 26 and up two sources race. One is a frame-metrics listener that computes the frame's
 * end, and the other is a fallback that fires 100 ms after it takes the current time on the main
 * handler. A shared flag lets only the first of them call back. Below API 26, the callback gets
 * the time at which the posted work runs.
 */
package com.zentezo.component.tekiapm.tracer.startup

import android.os.Build
import android.view.FrameMetrics
import android.view.Window
import com.zentezo.component.tekiapm.tracer.startup.internal.addCurrentFrameMetricsListener
import com.zentezo.component.tekiapm.utils.ApmCheck
import com.zentezo.component.tekiapm.utils.MainThreadPoster
import com.zentezo.component.tekiapm.utils.mainHandler
import java.util.concurrent.TimeUnit

/**
 * 当前帧显示后，在主线程回调该帧的结束时间；API 26 以下直接回调当前时间
 */
inline fun Window.onCurrentFrameDisplayed(
    frameTimeNanos: Long,
    crossinline callback: (CpuDuration) -> Unit
) {
    ApmCheck.check()
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // Both lambdas read and set the flag only on mainHandler's thread, which is what lets it
        // guard a single callback.
        var frameEndSent = false
        MainThreadPoster.postTo(mainHandler) {
            // Taken when the posted block runs, after any work queued before it, not when this
            // function is called.
            val now = CpuDuration.now()
            // 100ms 内未收到对应帧的指标时，以此刻时间回调
            mainHandler.postDelayed({
                if (!frameEndSent) {
                    frameEndSent = true
                    callback(now)
                }
            }, 100)
        }
        addCurrentFrameMetricsListener(this) { metrics ->
            val frameMetric = metrics.getMetric(FrameMetrics.VSYNC_TIMESTAMP)
            // Metrics for other frames are ignored.
            if (frameMetric == frameTimeNanos) {
                // The frame ends at intended vsync plus total duration: 1000000000 + 16000000 =
                // 1016000000 ns. These are System.nanoTime values, so realtime is derived by
                // adding the current drift.
                val endNanos = metrics.getMetric(FrameMetrics.INTENDED_VSYNC_TIMESTAMP) +
                        metrics.getMetric(FrameMetrics.TOTAL_DURATION)
                val end = CpuDuration.deriveRealtimeFromUptime(TimeUnit.NANOSECONDS, endNanos)
                // Moves to the main handler so the flag check runs on the same thread as the
                // fallback.
                mainHandler.post {
                    if (!frameEndSent) {
                        frameEndSent = true
                        callback(end)
                    }
                }
            }
        }
    } else {
        MainThreadPoster.postTo(mainHandler) {
            callback(CpuDuration.now())
        }
    }
}
