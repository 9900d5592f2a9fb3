/*
 * Lifecycle module that switches webview tracing on or off from remote config and sets how its
 * events are reported.
 */
package com.zentezo.component.tekiapm.webview

import android.content.Context
import androidx.annotation.MainThread
import com.zentezo.component.tekiapm.callback.TekiApmCallback
import com.zentezo.component.tekiapm.module.ApmModule
import org.json.JSONObject
import report2.ApmReporter

class WebViewModule : ApmModule {
    private var context: Context? = null

    @MainThread
    override fun onPreInit(context: Context) {
        super.onPreInit(context)
    }

    override fun onSetTekiApmCallback(tekiApmCallback: TekiApmCallback) {

    }

    override fun onStart(context: Context) {
        this.context = context
    }

    override fun onStop() {
        // Stopping the module disables tracing until a later config change enables it again.
        TracerConfig.enabled = false
    }

    override fun onConfigChange(config: JSONObject) {
        // A config without a webview object, or without webview.pageRequest, disables tracing and
        // leaves the threshold and report mode unchanged.
        val webview = config.optJSONObject("webview") ?: run {
            TracerConfig.enabled = false
            return
        }

        val pageRequest = webview.optJSONObject("pageRequest") ?: run {
            TracerConfig.enabled = false
            return
        }
        TracerConfig.apply {
            enabled = pageRequest.optBoolean("enable", false)
            // resCost falls back to 500 when absent. For example, {"enable":true} gives enabled
            // true with a threshold of 500.
            threshold = pageRequest.optInt("resCost", 500)
            // MODE_IMMEDIATE when enabled and MODE_REALTIME otherwise, keyed by the same TAG that
            // sendEvent reports under.
            ApmReporter.setReportMode(
                TAG,
                if (enabled) {
                    ApmReporter.MODE_IMMEDIATE
                } else {
                    ApmReporter.MODE_REALTIME
                }
            )
        }
    }

    companion object {
        const val TAG = "WebViewModule"
    }
}
