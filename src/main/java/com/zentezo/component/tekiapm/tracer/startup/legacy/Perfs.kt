/*
 * Follows the app's launches through activity callbacks. preload marks the first APM call, and
 * prepare builds the AppStartRecord with steps A and B and registers one LaunchTracker. The
 * tracker opens a pending launch when the process's first activity is created, or when an activity
 * is created or started while none is started. It fills steps C to E of the first launch, and
 * hands each launch to the listeners once the resumed activity's frame is displayed.
 */
package com.zentezo.component.tekiapm.tracer.startup.legacy

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.view.Choreographer
import com.zentezo.component.tekiapm.tracer.startup.AppLaunch
import com.zentezo.component.tekiapm.tracer.startup.CpuDuration
import com.zentezo.component.tekiapm.tracer.startup.PreLaunchState
import com.zentezo.component.tekiapm.tracer.startup.internal.ActivityLifecycleCallbacksAdapter
import com.zentezo.component.tekiapm.tracer.startup.internal.AppUpdateDetector
import com.zentezo.component.tekiapm.tracer.startup.onCurrentFrameDisplayed
import com.zentezo.component.tekiapm.tracer.startup.resolvePreLaunchState
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

/**
 * Finds the app's launches: the first activity of the process (a launch that started the process)
 * and each return from the background, from its start to the first frame of the activity that
 * resumed; each one goes to [appLaunchListeners].
 */
object Perfs {

    val appLaunchListeners: MutableList<(AppLaunch) -> Unit> = CopyOnWriteArrayList()

    /** This process's start, once [prepare] has run. */
    @Volatile
    var appStartRecords: AppStartRecords = AppStartRecords.NoRecord
        private set

    private var preloadUptime = -1L
    private var prepared = false

    /** Marks the app's first APM call (step A of the start). */
    @Synchronized
    fun preload() {
        if (preloadUptime < 0) {
            preloadUptime = SystemClock.uptimeMillis()
        }
    }

    /** Starts following the activities of the app of [context]; once. */
    @Synchronized
    fun prepare(context: Context) {
        // prepared stays false when the context's application is not an Application, so a later
        // call can still set things up.
        val app = context.applicationContext as? Application ?: return
        if (prepared) {
            return
        }
        prepared = true
        preload()
        val version = runCatching {
            @Suppress("DEPRECATION")
            app.packageManager.getPackageInfo(app.packageName, 0).versionCode.toLong()
        }.getOrDefault(-1L)
        val record = AppStartRecords.AppStartRecord(
            Process.getStartUptimeMillis(),
            Process.getStartElapsedRealtime(),
            version,
            AppUpdateDetector.startState(app, version)
        )
        val prepareUptime = SystemClock.uptimeMillis()
        // With the process started at uptime 1000, preload at 1300 and prepare at 1350, step A is
        // 300 ms and step B is 50; when prepare is the first call, preload runs just above and B
        // is near 0.
        record.stepA = preloadUptime - record.processStartUptime
        record.stepB = prepareUptime - preloadUptime
        appStartRecords = record
        app.registerActivityLifecycleCallbacks(LaunchTracker(record, prepareUptime))
    }

    private class LaunchTracker(
        private val record: AppStartRecords.AppStartRecord,
        private val prepareUptime: Long,
    ) : ActivityLifecycleCallbacksAdapter {

        /**
         * Started minus stopped activities; 0 means no activity is started, as when the app is in
         * the background.
         */
        private var startedActivities = 0
        private var launchStart: CpuDuration? = null
        private var launchState: PreLaunchState? = null
        private var createdUptime = 0L
        private var resumedUptime = 0L

        /**
         * The platform calls this pre-creation hook only from API 29 on.
         */
        override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
            // The process's first activity: the launch is timed from the process start, its state
            // is resolved from the record, and step C runs from prepare to here.
            if (record.launchActivity == null) {
                val now = SystemClock.uptimeMillis()
                createdUptime = now
                record.stepC = now - prepareUptime
                record.launchActivity = AppStartRecords.ActivityRecord(activity.javaClass.name)
                launchStart = CpuDuration(TimeUnit.MILLISECONDS, record.processStartUptime, record.processStartRealtime)
                launchState = record.resolvePreLaunchState(false)
            } else if (startedActivities == 0 && launchStart == null) {
                launchStart = CpuDuration.now()
                launchState = PreLaunchState.PROCESS_WARM_START
            }
        }

        override fun onActivityPreStarted(activity: Activity) {
            // An existing activity started from the background is a hot start; a launch already
            // opened when a new activity was created is kept.
            if (startedActivities == 0 && launchStart == null) {
                launchStart = CpuDuration.now()
                launchState = PreLaunchState.ACTIVITY_HOT_START
            }
        }

        override fun onActivityStarted(activity: Activity) {
            startedActivities++
        }

        override fun onActivityStopped(activity: Activity) {
            startedActivities--
        }

        override fun onActivityResumed(activity: Activity) {
            // A resume with no pending launch reports nothing; clearing the launch here means each
            // pending launch is reported at most once.
            val start = launchStart ?: return
            val state = launchState ?: return
            launchStart = null
            launchState = null
            if (record.firstResumedActivity == null) {
                val now = SystemClock.uptimeMillis()
                resumedUptime = now
                record.stepD = now - createdUptime
                record.firstResumedActivity =
                    AppStartRecords.ActivityRecord(activity.javaClass.name, now - record.processStartUptime)
            }
            // Without a window the launch is dropped, since it was already cleared.
            val window = activity.window ?: return
            Choreographer.getInstance().postFrameCallback { frameTimeNanos ->
                window.onCurrentFrameDisplayed(frameTimeNanos) { end ->
                    if (record.stepE == null && resumedUptime > 0) {
                        record.stepE = end.uptimeIn(TimeUnit.MILLISECONDS) - resumedUptime
                    }
                    val launch = AppLaunch(state, start, end, record)
                    appLaunchListeners.forEach { it(launch) }
                }
            }
        }
    }
}
