/*
 * Connects HTTP monitoring to the APM module lifecycle. onStart keeps the context in the companion
 * and starts a one-off traffic report. onStop and onConfigChange switch the shared UrlWhitelist
 * state, and a config change also refills the host list and picks the report mode.
 */
package com.zentezo.component.tekiapm.http

import android.content.Context
import androidx.annotation.MainThread
import com.zentezo.component.tekiapm.callback.TekiApmCallback
import com.zentezo.component.tekiapm.http.traffic.TrafficStatsMonitor
import com.zentezo.component.tekiapm.module.ApmModule
import org.json.JSONObject
import report2.ApmReporter

internal class HttpModule : ApmModule {
    companion object {
        /**
         * Null until onStart runs, then holds the last context passed in.
         */
        internal var context: Context? = null
        const val TAG = "HttpModule"
    }

    override fun onStart(context: Context) {
        Companion.context = context;
        startTrafficMonitor(context)
    }

    private fun startTrafficMonitor(context: Context) {
        // A new monitor is made on each start and is not kept afterwards.
        val trafficMonitor = TrafficStatsMonitor()
        trafficMonitor.reportTraffic(context)
    }

    override fun onStop() {
        // Only the flag is cleared; the host list and report mode stay as last set.
        UrlWhitelist.isEnabled = false;
    }

    @MainThread
    override fun onPreInit(context: Context) {
        super.onPreInit(context)
    }

    override fun onConfigChange(config: JSONObject) {
        val network = config.optJSONObject("network")
        // A missing "network" or "http" object disables the whitelist and returns early, so the
        // host list and report mode keep their previous values.
        if (network == null) {
            UrlWhitelist.isEnabled = false;
            return
        }
        val http = network.optJSONObject("http")
        if (http == null) {
            UrlWhitelist.isEnabled = false;
            return
        }
        UrlWhitelist.isEnabled = http.optBoolean("enable", false);
        // Without "hostWhiteList" the list becomes null; entries are read with optString, so
        // non-string values become text.
        UrlWhitelist.whitelist = http.optJSONArray("hostWhiteList")?.run {
            return@run List(length()) { index ->
                optString(index)
            }
        }
        // MODE_IMMEDIATE when the whitelist is enabled, otherwise MODE_REALTIME.
        ApmReporter.setReportMode(TAG, if (UrlWhitelist.isEnabled) ApmReporter.MODE_IMMEDIATE else ApmReporter.MODE_REALTIME)
    }

    override fun onSetTekiApmCallback(tekiApmCallback: TekiApmCallback) {

    }
}
