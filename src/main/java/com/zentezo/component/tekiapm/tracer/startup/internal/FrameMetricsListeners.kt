package com.zentezo.component.tekiapm.tracer.startup.internal

import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.view.FrameMetrics
import android.view.Window
import androidx.annotation.RequiresApi
import logging2.TekiLogger

private val frameMetricsHandler: Handler by lazy {
    Handler(HandlerThread("TekiApm-FrameMetrics").apply { start() }.looper)
}

/**
 * Hands [window]'s frame metrics to [listener], on a worker thread, until those of the frame being
 * drawn now have come: it is removed after the first metrics whose vsync lies at most 100 ms before
 * this call (the current frame's vsync) or later.
 */
@RequiresApi(Build.VERSION_CODES.O)
fun addCurrentFrameMetricsListener(window: Window, listener: (FrameMetrics) -> Unit) {
    val addedNanos = System.nanoTime()
    // A window without hardware acceleration has no frame metrics (the platform refuses the
    // listener); the callers fall back on a timeout.
    try {
        window.addOnFrameMetricsAvailableListener(object : Window.OnFrameMetricsAvailableListener {
            override fun onFrameMetricsAvailable(window: Window, frameMetrics: FrameMetrics, dropCount: Int) {
                listener(frameMetrics)
                if (frameMetrics.getMetric(FrameMetrics.VSYNC_TIMESTAMP) >= addedNanos - 100_000_000L) {
                    window.removeOnFrameMetricsAvailableListener(this)
                }
            }
        }, frameMetricsHandler)
    } catch (e: IllegalStateException) {
        TekiLogger.debug("FrameMetrics", "no frame metrics: ${e.message}")
    }
}
