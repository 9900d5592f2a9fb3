/*
 * Wires the cobra module into the APM module lifecycle: onStart keeps the Application and creates
 * a CobraTrace, onConfigChange reads the "cobra" config section to switch tracing and the
 * reporter's mode, and onStop stops the tracer. onStart must run before onConfigChange or onStop,
 * because both use its lateinit fields. The traceStarted flag keeps repeated enabling configs from
 * starting the tracer twice.
 */
package com.zentezo.component.tekiapm.cobra

import android.app.Application
import android.content.Context
import androidx.annotation.MainThread
import com.zentezo.component.tekiapm.callback.TekiApmCallback
import com.zentezo.component.tekiapm.module.ApmModule
import logging2.TekiLogger
import org.json.JSONObject

/**
 * 眼镜蛇模块，汇报各种应用操作事件
 */

class CobraModule : ApmModule {
    private lateinit var application: Application
    private lateinit var tracer: CobraTrace
    private var traceStarted = false

    companion object {
        const val MODULE_NAME = "cobra"
    }

    override fun onSetTekiApmCallback(tekiApmCallback: TekiApmCallback) {

    }

    override fun onStop() {
        tracer.stop()
        traceStarted = false
    }

    @MainThread
    override fun onPreInit(context: Context) {
        super.onPreInit(context)
    }

    override fun onConfigChange(config: JSONObject) {
        TekiLogger.info(MODULE_NAME, "config $MODULE_NAME module")
        // With no "cobra" object in the config, nothing changes, not even the reporter mode.
        config.optJSONObject(MODULE_NAME)?.let {
            // A missing "trace" object or "enable" key counts as disabled.
            val enabled = it.optJSONObject("trace")?.optBoolean("enable") ?: false
            CobraConfig.setTraceEnabled(enabled)

            // Disabling only switches the reporter mode; a tracer already started keeps running
            // until onStop, which also clears traceStarted.
            if (CobraConfig.isTraceEnabled()) {
                CobraReporter.markActive()
                if (!traceStarted) {
                    tracer.start(application)
                    traceStarted = true
                }
            } else {
                CobraReporter.markInactive()
            }
        }
    }

    override fun onStart(context: Context) {
        // The application context is cast to Application so the tracer can be started with it
        // later.
        application = context.applicationContext as Application
        tracer = CobraTrace()
    }
}
