/*
 * Sets up the tracer side of the APM in the main process only, and does nothing elsewhere. onStart
 * records whether this is the main process and keeps the context, then posts message-dispatch
 * registration, activity-launch tracking and recent-message tracking to the main handler. Each
 * onConfigChange parses the JSON into an ApmConfig and stores it in the companion. For the frame,
 * page-load, startup, block and performance metrics it sets the reporter mode to immediate when
 * the metric is configured and realtime when it is not, and starts the matching tracer. onStart
 * must run first, since onConfigChange and onStop read the process flag and context that it sets.
 */
package com.zentezo.component.tekiapm

import android.app.Application
import android.content.Context
import androidx.annotation.MainThread
import app.apm.ApmConfig
import app.apm.ApmConfigParser
import com.zentezo.component.basetool.common.ProcessUtils
import com.zentezo.component.tekiapm.callback.TekiApmCallback
import com.zentezo.component.tekiapm.core.MessageDispatchCore
import com.zentezo.component.tekiapm.core.RecentMessages
import com.zentezo.component.tekiapm.module.ApmModule
import com.zentezo.component.tekiapm.tracer.block.BlockTracer
import com.zentezo.component.tekiapm.tracer.block.StartupBlockTracer
import com.zentezo.component.tekiapm.tracer.frame.FrameTracer
import com.zentezo.component.tekiapm.tracer.page.activity.launch.ActivityLaunchCore
import com.zentezo.component.tekiapm.tracer.performance.PerformanceTrace
import com.zentezo.component.tekiapm.tracer.startup.internal.PerfsAppStartListener
import com.zentezo.component.tekiapm.utils.mainHandler
import logging2.TekiLogger
import org.json.JSONObject
import report2.ApmReporter

@Suppress("UnknownNullness")
class TracerModule : ApmModule {

    companion object {
        private const val TAG = "TracerModule"

        /**
         * Shared through the companion so other code in the module can read it; it stays null
         * until onConfigChange runs in the main process, and each later call replaces it.
         */
        internal var config: ApmConfig? = null
    }

    private var started = false
    private var context: Context? = null
    /**
     * Starts false, so onConfigChange or onStop called before onStart return early, as they would
     * in a non-main process.
     */
    private var isMainProcess: Boolean = false

    private val frameTracer = FrameTracer()
    private val blockTracer = BlockTracer()
    private val performanceTrace = PerformanceTrace()

    override fun onSetTekiApmCallback(tekiApmCallback: TekiApmCallback) {
    }

    override fun onConfigChange(config: JSONObject) {
        TekiLogger.info(TAG, "[TracerModule] onConfigChange")
        if (!isMainProcess) {
            TekiLogger.info(TAG, "[TracerModule] onConfigChange not on main process, return")
            return
        }

        val apmConfig = ApmConfigParser.parse(config)
        TracerModule.config = apmConfig

        // 开启帧率检测
        val context = context
        // Frame tracing depends only on frameAlias being non-null, not on an enable flag. The
        // posted lambda uses the context copied into a local just before this check.
        if (apmConfig.metricsOrNull?.frameAlias != null) {
            ApmReporter.setReportMode("FrameTracer", ApmReporter.MODE_IMMEDIATE)

            // Posted to the main handler so MessageDispatchCore and the frame tracer are set up on
            // the main thread. The block branch also calls MessageDispatchCore.start, so it can
            // run twice when both metrics are configured.
            mainHandler().post {
                MessageDispatchCore.start()
                frameTracer.init(context, apmConfig.metricsOrNull.frameAlias)
                frameTracer.start()
            }
        } else {
            ApmReporter.setReportMode("FrameTracer", ApmReporter.MODE_REALTIME)
        }

        // 页面加载耗时检测
        if (apmConfig.metricsOrNull?.pageLoadAlias?.enableAlias == true) {
            ApmReporter.setReportMode("ActivityCounter", ApmReporter.MODE_IMMEDIATE)
        } else {
            ApmReporter.setReportMode("ActivityCounter", ApmReporter.MODE_REALTIME)
        }

        // 启动自定义耗时检测
        if (apmConfig.metricsOrNull?.startUpAlias?.enableAlias == true) {
            ApmReporter.setReportMode("PerfsAppStartListener", ApmReporter.MODE_IMMEDIATE)
        } else {
            ApmReporter.setReportMode("PerfsAppStartListener", ApmReporter.MODE_REALTIME)
        }

        // 卡顿检测
        if (apmConfig.metricsOrNull?.blockAlias?.isEnabledValue == true) {
            ApmReporter.setReportMode("BlockTracer", ApmReporter.MODE_IMMEDIATE)

            mainHandler().post {
                MessageDispatchCore.start()
                MessageDispatchCore.enableDebug()
                blockTracer.init(context, apmConfig.metricsOrNull.blockAlias)
                blockTracer.start()
            }

            // Runs at once on the calling thread, not through the main handler, so it may run
            // before the posted block tracer init.
            StartupBlockTracer.reportBlock(context!!)

        } else {
            ApmReporter.setReportMode("BlockTracer", ApmReporter.MODE_REALTIME)
        }

        // Performance
        if (apmConfig.metricsOrNull?.performanceAlias?.enableAlias == true) {
            ApmReporter.setReportMode("PerformanceTrace", ApmReporter.MODE_IMMEDIATE)

            // The application context is passed to performanceTrace.start, not the context stored
            // by onStart.
            val application = context?.applicationContext
            performanceTrace.start(
                application = application as Application,
                config = apmConfig.metricsOrNull.performanceAlias
            )
        } else {
            ApmReporter.setReportMode("PerformanceTrace", ApmReporter.MODE_REALTIME)
        }
    }

    override fun onStart(context: Context) {
        TekiLogger.info(TAG, "[TracerModule] onStart")
        isMainProcess = ProcessUtils.isMainProcess(context)
        if (!isMainProcess) {
            TekiLogger.info(TAG, "[TracerModule] onStart not on main process, return")
            return
        }

        started = true
        this.context = context
        // Dispatch registration and launch tracking run later on the main thread, while
        // PerfsAppStartListener.onInit below runs at once on the calling thread.
        mainHandler().post {
            MessageDispatchCore.register()

            ActivityLaunchCore.init(context)
            RecentMessages.start()
        }

        // 自定义启动耗时检测
        PerfsAppStartListener.onInit(context)
    }

    override fun onStop() {
        TekiLogger.info(TAG, "[TracerModule] onStop")
        if (!isMainProcess) {
            TekiLogger.info(TAG, "[TracerModule] onStop not on main process, return")
            return
        }

        // Stops the tracers with the same process check as onStart; the frame tracer is stopped,
        // while the block tracer is released.
        MessageDispatchCore.stop()

        RecentMessages.stop()

        frameTracer.stop()

        blockTracer.release()

        performanceTrace.stop()
    }

    @MainThread
    override fun onPreInit(context: Context) {
        super.onPreInit(context)
    }
}
