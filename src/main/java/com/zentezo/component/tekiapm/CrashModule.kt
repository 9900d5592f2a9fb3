/*
 * Connects the signal ANR, block ANR and crash tracers to the APM module lifecycle. onPreInit runs
 * the crash initializer. onStart initializes all three tracers and gives the crash tracer the
 * callback TekiApm holds at that moment. onConfigChange then starts tracers or stops the crash
 * handlers according to the parsed config, and sets each tracer's report mode. onStop stops all
 * three tracers.
 */
package com.zentezo.component.tekiapm

import android.content.Context
import app.apm.CrashConfigParser
import com.zentezo.component.tekiapm.anr.block.BlockAnrTracer
import com.zentezo.component.tekiapm.anr.signal.SignalAnrTracer
import com.zentezo.component.tekiapm.callback.TekiApmCallback
import com.zentezo.component.tekiapm.crash.TKCrashTracer
import com.zentezo.component.tekiapm.crash.TkCrashInitializer
import com.zentezo.component.tekiapm.module.ApmModule
import logging2.TekiLogger
import org.json.JSONObject
import report2.ApmReporter

class CrashModule : ApmModule {

    companion object {
        private const val TAG = "CrashModule"
    }

    private var started = false

    private var context: Context? = null

    /**
     * Created on first access, so init, start and stop all act on one instance.
     */
    private val blockAnrTracer: BlockAnrTracer by lazy {
        BlockAnrTracer()
    }
    private var enabled = false

    override fun onConfigChange(config: JSONObject) {
        TekiLogger.info(TAG, "[CrashModule] onConfigChange")
        // crashValue may be null. Then every `this?.` test below yields null, and all three
        // branches take their else path: every report mode becomes MODE_REALTIME and both crash
        // handlers are stopped.
        val crashConfig = CrashConfigParser.parse(config)

        TekiLogger.debug(TAG, "[CrashModule] onConfigChange config: $crashConfig")

        with(crashConfig.crashValue) {
            // Comparing with `== true` treats a null config the same as a disabled one.
            if (this?.signalAnrConfig?.enableAlias == true) {
                SignalAnrTracer.start()

                // MODE_IMMEDIATE is set only when the matching tracer is enabled in config,
                // otherwise MODE_REALTIME.
                ApmReporter.setReportMode("SignalAnrTracer", ApmReporter.MODE_IMMEDIATE)
            } else {
                ApmReporter.setReportMode("SignalAnrTracer", ApmReporter.MODE_REALTIME)
            }
            // In this nested with, `this` refers to blockAnrConfig, and its thresholdValue is
            // passed to start.
            with(this?.blockAnrConfig) {
                if (this?.isEnabledValue == true) {
                    blockAnrTracer.start(this.thresholdValue)
                    ApmReporter.setReportMode("BlockAnrTracer", ApmReporter.MODE_IMMEDIATE)
                } else {
                    ApmReporter.setReportMode("BlockAnrTracer", ApmReporter.MODE_REALTIME)
                }
            }
            with(this?.normalConfig) {
                if (this?.enableAlias == true) {
                    // The enabled branch only sets the report mode and does not call
                    // TKCrashTracer, so the handlers stay as init left them.
                    ApmReporter.setReportMode("TKCrashTracer", ApmReporter.MODE_IMMEDIATE)
                } else {
                    // A disabled crash config stops both the Java crash handler and the native
                    // crash monitor.
                    TKCrashTracer.stopJavaCrashHandler()
                    TKCrashTracer.stopNativeCrashMonitor()
                    ApmReporter.setReportMode("TKCrashTracer", ApmReporter.MODE_REALTIME)
                }
            }
        }
    }

    override fun onStart(context: Context) {
        TekiLogger.info(TAG, "[CrashModule] onStart")
        started = true
        this.context = context
        SignalAnrTracer.init(context)
        blockAnrTracer.init(context)
        // TekiApm.tekiApmCallback may be null here. A callback set later reaches the tracer
        // through onSetTekiApmCallback.
        TKCrashTracer.init(context, TekiApm.tekiApmCallback)
    }

    override fun onStop() {
        TekiLogger.info(TAG, "[CrashModule] onStop")
        SignalAnrTracer.stop()
        blockAnrTracer.stop()
        TKCrashTracer.stopJavaCrashHandler()
        TKCrashTracer.stopNativeCrashMonitor()
    }

    /**
     * Initializes the crash tracer with an explicit callback, outside the onStart path.
     */
    fun startCrashTracer(context: Context, callback: TekiApmCallback) {
        TKCrashTracer.init(context, callback)
    }

    override fun onPreInit(context: Context) {
        TkCrashInitializer().create(context)
    }

    override fun onSetTekiApmCallback(tekiApmCallback: TekiApmCallback) {
        TKCrashTracer.setCallback(tekiApmCallback)
    }
}
