/*
 * Turns app launches into startup reports and sends them as an analytics event, but only in a
 * process that ContextChecker accepts as the task executor. startListening registers lifecycle
 * tracking, a background listener and an AppLaunch listener. reportLaunch builds an
 * AppStartupReportData from each accepted launch and hands it to sendEvent, which posts it to
 * TekiApmThreads.handler. Until onInit's runnable has run, reports wait in pendingReports; after
 * that, each report goes straight to report(), which may correct an unknown launch state before
 * building the event parameters.
 */
package com.zentezo.component.tekiapm.tracer.startup.internal

import android.app.Application
import android.content.Context
import android.os.Process
import startupreport.AppStartupReportData
import com.zentezo.component.basetool.common.AppStateWatcher
import com.zentezo.component.basetool.startup.Initializer
import com.zentezo.component.tekiapm.TekiApm
import com.zentezo.component.tekiapm.tracer.block.StartupBlockTracer
import com.zentezo.component.tekiapm.tracer.startup.AppLaunch
import com.zentezo.component.tekiapm.tracer.startup.PreLaunchState
import com.zentezo.component.tekiapm.tracer.startup.PreLaunchStateResolver
import com.zentezo.component.tekiapm.tracer.startup.legacy.AppStartRecords
import com.zentezo.component.tekiapm.tracer.startup.legacy.Perfs
import com.zentezo.component.tekiapm.utils.ContextChecker
import com.zentezo.component.tekiapm.utils.TekiApmThreads
import app.lifecycle2.ActivityLifecycleTracker
import logging2.TekiLogger
import report2.ApmReporter
import org.json.JSONObject
import java.io.IOException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

class PerfsAppStartListener : Initializer<Unit> {

    companion object {
        const val TAG = "PerfsAppStartListener"

        private const val EVENT_NAME: String = "EVENT_INFRA_TEKI_APM_STARTUP"

        /**
         * Stays false until InitRunnable runs with a non-null context; while it is false,
         * SendEventRunnable queues reports instead of sending them.
         */
        private var isInitialized = false
        /**
         * Holds reports posted before initialization; a CopyOnWriteArrayList lets reportRemaining
         * iterate over a snapshot even if another thread adds an entry at the same time.
         */
        private val pendingReports = CopyOnWriteArrayList<AppStartupReportData>()

        /**
         * An UNKNOWN launch state is re-resolved from AppUpdateDetector's upgrade record for the
         * launch's version, but only when the context yields an Application and both the record
         * and the resolved state are non-null. Any exception while building or sending the params
         * is logged and swallowed, so a failed report never reaches the caller.
         */
        internal fun report(context: Context, reportData: AppStartupReportData) {

            val appStartupReportData = reportData
            val app = context.applicationContext as? Application

            if (appStartupReportData.preLaunchState == PreLaunchState.UNKNOWN &&
                app != null
            ) {
                val version = appStartupReportData.appStartupOriginInst.version
                val record = AppUpdateDetector.trackAppUpgrade(app, version)
                if (record != null) {
                    val newPreLaunchState =
                        PreLaunchStateResolver.resolvePreLaunchState(record, true)
                    if (newPreLaunchState != null) {
                        TekiLogger.info(TAG, "report, transform unknown to $newPreLaunchState")
                        appStartupReportData.preLaunchState = newPreLaunchState
                    }
                }
            }

            var params: HashMap<String, Any?>? = null
            try {
                params = HashMap()
                params["apm_session"] = TekiApm.sessionId
                params["type"] = appStartupReportData.preLaunchState.value
                params["app_start_t"] = appStartupReportData.startTime
                params["cost_t"] = appStartupReportData.costTime
                params["launch_page_name"] = appStartupReportData.launchPageName
                params["main_page_name"] = appStartupReportData.mainPageName
                // Without step data the step_a to step_f keys are left out of the event entirely,
                // not sent as nulls.
                if (appStartupReportData.hasSteps) {
                    params["step_a"] = appStartupReportData.costA
                    params["step_b"] = appStartupReportData.costB
                    params["step_c"] = appStartupReportData.costC
                    params["step_d"] = appStartupReportData.costD
                    params["step_e"] = appStartupReportData.costE
                    params["step_f"] = appStartupReportData.costF
                }
                ApmReporter.reportByMode(TAG, EVENT_NAME, params)
            } catch (e: Exception) {
                TekiLogger.warnWithThrowable(TAG, "failed to report startup event", e)
            }
        }

        /**
         * Sends the queued reports in insertion order, then empties the queue.
         */
        internal fun reportRemaining(context: Context) {
            for (entry in pendingReports) {
                report(context, entry)
            }
            pendingReports.clear()
        }

        /**
         * A null context makes the posted runnable do nothing, so isInitialized stays false and
         * later reports keep queueing.
         */
        fun onInit(context: Context?) {
            TekiApmThreads.handler.post(InitRunnable(context))
        }

        fun sendEvent(context: Context, reportData: AppStartupReportData) {
            TekiApmThreads.handler.post(SendEventRunnable(reportData, context))
        }

        /**
         * Runs Perfs.preload() once, the first time the companion object is touched.
         */
        init {
            Perfs.preload()
        }
    }

    /**
     * Lets only one launch through at a time: the AppLaunch listener clears it, and the background
     * listener sets it again.
     */
    private var listenEnabled = true

    /**
     * The step breakdown is built only for a no-process launch with an AppStartRecord; every other
     * launch reports only state and timings. Step A is shortened by the time between process start
     * and launch start. For example, stepA 500, launch start uptime 1200 and processStartUptime
     * 1000 give 500 - 200 = 300.
     */
    private fun reportLaunch(context: Context, appLaunch: AppLaunch) {
        val appStartRecord = (Perfs.appStartRecords as? AppStartRecords.AppStartRecord)
        val reportData = if (appLaunch.isNoProcessLaunch && appStartRecord != null) {
            val preLaunchState = appLaunch.preLaunchState
            val startTimeMs = appLaunch.startTime.systemTimeMillis()
            val endTimeMs = appLaunch.endTime.systemTimeMillis()
            val costTimeMs = appLaunch.duration.uptimeIn(TimeUnit.MILLISECONDS)
            val launchPageName = appStartRecord.launchActivity?.activityName
            val mainPageName = appStartRecord.firstResumedActivity?.activityName
            val costA = appStartRecord.stepA?.let {
                it - (appLaunch.startTime.uptimeIn(TimeUnit.MILLISECONDS) - appStartRecord.processStartUptime)
            }
            val costB = appStartRecord.stepB
            val costC = appStartRecord.stepC
            val costD = appStartRecord.stepD
            val costE = appStartRecord.stepE
            // Step F is the launch end (uptime minus process start) minus the first resume uptime.
            // For example, end 3000, process start 1000 and resume 1500 give 3000 - 1000 - 1500 =
            // 500 ms.
            val costF = appStartRecord.firstResumedActivity?.resumeUptime?.let {
                val endTimeUptime = appLaunch.endTime.uptimeIn(TimeUnit.MILLISECONDS)
                endTimeUptime - appStartRecord.processStartUptime - it
            }
            AppStartupReportData(
                preLaunchState,
                startTimeMs,
                endTimeMs,
                costTimeMs,
                launchPageName,
                mainPageName,
                costA,
                costB,
                costC,
                costD,
                costE,
                costF,
                appLaunch
            )
        } else {
            val startTimeMs = appLaunch.startTime.systemTimeMillis()
            val endTimeMs = appLaunch.endTime.systemTimeMillis()
            val costTimeMs = appLaunch.duration.uptimeIn(TimeUnit.MILLISECONDS)
            AppStartupReportData(
                appLaunch.preLaunchState,
                startTimeMs,
                endTimeMs,
                costTimeMs,
                appStartupOriginInst = appLaunch
            )
        }

        // A cost over one hour (3,600,000 ms) is also reported as an SDK error, with the raw
        // uptime inputs attached for diagnosis. The startup report is still sent afterwards.
        if (reportData.costTime > 3600_000) {
            val message = JSONObject()
            message.put("duration", reportData.costTime)
            message.put("appLaunch", appLaunch.toString())
            message.put("firstActivityOnResumeUptime", appStartRecord?.firstResumedActivity?.resumeUptime)
            message.put("processStartUptime", appStartRecord?.processStartUptime)
            message.put("processStartRealtime", appStartRecord?.processStartRealtime)
            ApmReporter.reportSdkError(
                "startup", "reportStartup",
                message.toString()
            )
        }

        TekiLogger.debug(TAG, reportData.toString())
        sendEvent(context, reportData)
    }

    /**
     * Returns without registering anything if the context is invalid or this is not the
     * task-executor process. Perfs.prepare runs before the lifecycle tracker and launch listener
     * are registered.
     */
    @Throws(IOException::class)
    fun startListening(context: Context) {
        if (!ContextChecker.isValidContext(context)) {
            return
        }

        if (!ContextChecker.isTaskExecutor(context)) {
            return
        }
        val processName = ContextChecker.getProcessName(context)
        val pid = Process.myPid()
        TekiLogger.debug(
            TAG, "create, init $processName $pid, ${Thread.currentThread().id}"
        )

        Perfs.prepare(context)

        // Hook onto the lifecycle
        ActivityLifecycleTracker.register(context)

        // Re-enable listening once the app goes to the background
        AppStateWatcher.addOnBackgroundListener { listenEnabled = true }

        // Startup block tracer
        StartupBlockTracer.trackStartup(context)

        // The flag is cleared before reporting, so further launches are ignored until the app goes
        // to the background again.
        AppLaunch.onAppLaunchListeners.add {
            if (listenEnabled) {
                listenEnabled = false
                reportLaunch(context, it)
            }
        }
    }

    /**
     * Initializer entry point. It only starts listening; sending still waits for onInit.
     */
    override fun create(context: Context) {
        startListening(context)
    }

    /**
     * Marks the companion as initialized and flushes the queued reports, on the handler's thread.
     */
    private class InitRunnable(val context: Context?) : Runnable {

        override fun run() {
            if (context != null) {
                TekiLogger.info(TAG, "onInit")
                isInitialized = true
                reportRemaining(context)
            }
        }
    }

    private class SendEventRunnable(
        val reportData: AppStartupReportData,
        val context: Context
    ) : Runnable {

        /**
         * Because this runs on the handler rather than at the call site, the isInitialized check
         * and the queueing happen in the same posted order as InitRunnable.
         */
        override fun run() {
            if (!isInitialized) {
                pendingReports.add(reportData)
            } else {
                report(context, reportData)
            }
        }
    }
}
