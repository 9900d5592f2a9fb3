/*
 * Represents one APM session. Building an instance reports a session-start event with device
 * details and registers background and foreground listeners. reportSessionConfig turns a remote
 * config result into a config event and stores it. If the app returns to the foreground after more
 * than 30 seconds in the background, the listener sends the stored config again with new_session
 * set to false. backgroundElapsedTime and config are the state shared between the listeners and
 * reportSessionConfig.
 */
package com.zentezo.component.tekiapm.session

import android.content.Context
import android.os.Build
import android.os.SystemClock
import com.zentezo.component.basetool.common.AppStateWatcher
import com.zentezo.component.tekiapm.TekiApm
import com.zentezo.component.tekiapm.utils.ContextChecker
import com.zentezo.component.tekiapm.utils.DeviceScoreManager
import logging2.TekiLogger
import app.apm.RemoteApmConfig
import report2.ApmReporter
import java.util.LinkedHashMap
import java.util.UUID

class ApmSession(
    val sessionId: String,
    context: Context
) {

    /**
     * This must stay declared above the init block, because reportSessionEvent reads it.
     * Properties declared below init are only assigned after init has run.
     */
    val startTime = System.currentTimeMillis()

    companion object {

        private const val TAG = "ApmSession"

        private const val SESSION_START_EVENT = "EVENT_INFRA_TEKI_APM_SESSION_START"

        private const val CONFIG_EVENT = "EVENT_INFRA_TEKI_APM_CONFIG"

        fun create(context: Context): ApmSession {

            // Stripping the dashes leaves 32 hex characters.
            val sessionId = UUID.randomUUID().toString().replace("-", "")
            return ApmSession(sessionId, context)
        }
    }

    init {
        reportSessionEvent(context)
        installOverTimeListeners()
    }

    /**
     * Zero means the app has not gone to the background yet. elapsedRealtime is unaffected by
     * wall-clock changes.
     */
    private var backgroundElapsedTime = 0L

    private fun installOverTimeListeners() {

        AppStateWatcher.addOnBackgroundListener {
            backgroundElapsedTime = SystemClock.elapsedRealtime()
        }

        // Re-report the last config when returning after more than 30 s in background
        AppStateWatcher.addOnForegroundListener {
            if (backgroundElapsedTime != 0L) {
                // Integer division truncates, so 30999 ms gives 30 and does not resend. At least
                // 31000 ms is needed.
                if ((SystemClock.elapsedRealtime() - backgroundElapsedTime) / 1000 > 30 && config != null) {

                    config?.let {
                        // This changes the stored map in place, so every later resend also carries
                        // new_session=false.
                        it["new_session"] = false
                        ApmReporter.reportImmediately(CONFIG_EVENT, it)
                    }
                }
            }
        }
    }

    val startTimestamp: Long
        get() = startTime

    /**
     * Any failure here is logged and swallowed, so the constructor never throws because of
     * reporting.
     */
    private fun reportSessionEvent(context: Context) {
        try {

            val deviceScore = DeviceScoreManager.getDeviceScore(context)

            val data: MutableMap<String, Any> = HashMap()
            data["start_t"] = startTime
            data["elapsed_t"] = SystemClock.elapsedRealtime()
            data["apm_sdk_v"] = "0.9.3"
            data["apm_session"] = sessionId
            data["root"] = ContextChecker.isRooted()
            data["rom"] = ContextChecker.romVersion()
            data["cpu"] = Build.CPU_ABI
            data["ram"] = ContextChecker.ramInfo()
            data["brand"] = Build.BRAND
            data["resolution"] =
                "${context.resources.displayMetrics.widthPixels}*${context.resources.displayMetrics.heightPixels}"
            data["cpu_freq"] = deviceScore.cpuFreqValue
            data["disk_space"] = deviceScore.diskSizeValue
            TekiLogger.debug(TAG, "reportSessionEvent, data = $data")
            ApmReporter.reportImmediately(SESSION_START_EVENT, data)
        } catch (e: Exception) {
            TekiLogger.warnWithThrowable(TAG, "failed to report session event", e)
        }
    }


    private var config: MutableMap<String, Any?>? = null

    fun reportSessionConfig(result: RemoteApmConfig.RemoteConfigResult) {
        // A LinkedHashMap keeps the fields in insertion order.
        val data: MutableMap<String, Any?> = LinkedHashMap()
        data["apm_session"] = TekiApm.sessionId
        data["apm_sdk_v"] = "0.9.3"
        data["msg"] = result.msg
        data["msg"] = result.msg
        data["rcode"] = result.rcode
        data["brand"] = Build.BRAND

        result.apply {
            // Inside result.apply, config refers to the result's own JSON config, not this
            // session's field. Each top-level value that is an object is read as a module config.
            // Each of its keys whose object has enable=true is added with the value true. For
            // example, {"m":{"anr":{"enable":true},"fps":{"enable":false}}} adds only anr=true.
            // runCatching keeps any keys added before a failure.
            config?.run {

                runCatching {
                    this.keys().asSequence()
                        .mapNotNull { this.optJSONObject(it) }
                        .forEach { moduleConfig ->
                            moduleConfig.keys().forEach { key ->
                                val value = moduleConfig.optJSONObject(key)
                                if (value?.optBoolean("enable") == true) {
                                    data[key] = true
                                }
                            }


                        }
                }

            }
        }
        // The map is stored before sending, so the foreground listener can resend this same map
        // later.
        this.config = data
        ApmReporter.reportImmediately(CONFIG_EVENT, data)
    }


}
