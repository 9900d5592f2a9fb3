/*
 * On API 24 and above, measures frames through the window frame-metrics listener instead of
 * Choreographer internals. While running, a listener is attached to each started activity's window
 * and removed when that activity stops. Each frame's summed stage durations, its interval and its
 * dropped-frame count are passed to the callback, with events delivered on frameHandler.
 */
package com.zentezo.component.tekiapm.core.frame

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Build
import android.view.FrameMetrics
import android.view.Window
import androidx.annotation.RequiresApi
import androidx.annotation.WorkerThread
import com.zentezo.component.tekiapm.tracer.startup.internal.ActivityLifecycleCallbacksAdapter
import logging2.TekiLogger
import report2.ApmReporter

@RequiresApi(Build.VERSION_CODES.N)
internal class FrameApi24Impl(context: Context) : FrameBase(), ActivityLifecycleCallbacksAdapter, Window.OnFrameMetricsAvailableListener {

    companion object {
        private const val TAG = "FrameApi24Impl"
    }

    /**
     * Only activities that really got the listener are detached; an activity started while not
     * running is never added.
     */
    private val attachedActivities = HashSet<Activity>()

    init {
        (context.applicationContext as Application).registerActivityLifecycleCallbacks(this)
    }

    override fun start() {
        setRunning(true)
        TekiLogger.info(TAG, "start impl")
    }

    override fun stop() {
        setRunning(false)
        TekiLogger.info(TAG, "stop impl")
    }

    override fun onActivityStarted(activity: Activity) {
        val window = activity.window
        if (window != null && isRunning()) {
            window.addOnFrameMetricsAvailableListener(this, frameHandler)
            attachedActivities.add(activity)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        val window = activity.window
        if (window != null && attachedActivities.contains(activity)) {
            try {
                window.removeOnFrameMetricsAvailableListener(this)
            } catch (e: Exception) {
                // A failed removal is reported, and the activity is still dropped from the set.
                ApmReporter.reportError("tracer", "removeOnFrameMetricsAvailableListener", e.message.toString())
            }
            attachedActivities.remove(activity)
        }
    }

    @WorkerThread
    override fun onFrameMetricsAvailable(window: Window?, frameMetrics: FrameMetrics?, dropCountSinceLastInvocation: Int) {
        if (window != null && frameMetrics != null && isRunning()) {
            // Sums six stage durations; command-issue and swap-buffer durations are left out.
            val totalDuration = frameMetrics.getMetric(FrameMetrics.UNKNOWN_DELAY_DURATION) +
                    frameMetrics.getMetric(FrameMetrics.INPUT_HANDLING_DURATION) +
                    frameMetrics.getMetric(FrameMetrics.ANIMATION_DURATION) +
                    frameMetrics.getMetric(FrameMetrics.LAYOUT_MEASURE_DURATION) +
                    frameMetrics.getMetric(FrameMetrics.DRAW_DURATION) +
                    frameMetrics.getMetric(FrameMetrics.SYNC_DURATION)
            val intervalNanos = computeFrameInterval(frameMetrics, window)
            // Example: 1 frame dropped since the last call, 40 ms in total and a 16,666,666 ns
            // interval give 1 + 2 = 3.
            val droppedFrames = dropCountSinceLastInvocation + (totalDuration / intervalNanos).toInt()
            getCallback()?.onFrame(totalDuration, droppedFrames, intervalNanos)
        }
    }

    /**
     * On API 31 and above, the frame deadline is used when it lies in (0, 16,666,667]; otherwise
     * the interval comes from the refresh rate, e.g. 90 Hz gives 11,111,111 ns.
     */
    private fun computeFrameInterval(frameMetrics: FrameMetrics, window: Window): Long {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // falls back to the display refresh rate when the reported deadline is out of range
            val metric = frameMetrics.getMetric(FrameMetrics.DEADLINE)
            if (metric <= 16666667 && metric > 0) {
                metric
            } else 1000000000 / getWindowRefreshRate(window)
        } else 1000000000 / getWindowRefreshRate(window)
    }

    private fun getWindowRefreshRate(window: Window): Long {
        val decorView = window.decorView
        val refreshRate: Float = decorView?.display?.refreshRate ?: 60.0f
        val refreshRateLong = refreshRate.toLong()
        // The rate is truncated (59.94 becomes 59); values outside 30 to 200 fall back to 60.
        return if (refreshRateLong in 30..200) refreshRateLong else 60
    }
}
