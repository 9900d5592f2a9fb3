/*
 * Measures startup from trackStartup until the AppLaunch callback and reports it as a slow-code
 * block when it reaches the configured threshold. trackStartup marks a BlockTracer2 index and
 * registers a listener; the listener copies the stack recorded since the mark, stores it and the
 * elapsed time in shared fields, and then calls reportBlock. reportBlock reads those fields, so it
 * does nothing until the listener has set stackSnapshot.
 */
package com.zentezo.component.tekiapm.tracer.block

import android.content.Context
import android.os.SystemClock
import com.zentezo.component.tekiapm.TracerModule
import com.zentezo.component.tekiapm.tracer.startup.AppLaunch
import com.zentezo.component.tekiapm.utils.AppInfo
import com.zentezo.component.tekiapm.utils.TekiApmThreads
import report2.ApmReporter

object StartupBlockTracer {

    private var startCost: Long = 0

    private var stackSnapshot: LongArray? = null

    fun trackStartup(context: Context) {
        val maskIndex = BlockTracer2.markIndex("startup#create")
        // elapsedRealtime is used for both ends of the measurement, so the two readings come from
        // the same clock.
        val startTime = SystemClock.elapsedRealtime()
        AppLaunch.onAppLaunchListeners.add {
            try {
                // The listener goes on only when isNoProcessLaunch is true.
                if (!it.isNoProcessLaunch) {
                    return@add
                }
                if (maskIndex == null) {
                    return@add
                }
                stackSnapshot = BlockTracer2.copyStack(maskIndex)
                // An empty or missing stack is reported as an SDK error instead of a block.
                if (stackSnapshot == null || stackSnapshot?.size == 0) {
                    ApmReporter.reportSdkError(
                        "trace",
                        "reportStart",
                        "stack during start is null"
                    )
                    return@add
                }
                startCost = SystemClock.elapsedRealtime() - startTime
                reportBlock(context)
            } finally {
                // Frees the mark on every path, including the early returns.
                maskIndex?.release()
            }
        }
    }

    /**
     * 上报启动耗时
     */
    fun reportBlock(context: Context) {
        // Reporting is skipped when the config, its metrics or blockAlias is absent.
        val config = TracerModule.config ?: return
        val blockAlias = config.metricsOrNull?.blockAlias ?: return
        val threshold = blockAlias.slowCodeStartUpValue
        if (stackSnapshot == null) {
            return
        }
        // With a threshold of 3000, a cost of 3200 is reported and 2900 is not.
        if (startCost < threshold) {
            return
        }
        TekiApmThreads.handler.post(
            BlockTracer.AnalyseTask(
                context,
                true,
                AppInfo.currentActivityName,
                stackSnapshot!!,
                0L,
                startCost,
                0,
                0L,
                2
            )
        )
    }
}
