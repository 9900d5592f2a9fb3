/*
 * Keeps a capped list of created activities, newest first, and tracks whether any activity is
 * started, using lifecycle callbacks that register installs. Before register runs, finishAll does
 * nothing and isForeground reports false. A started-activity counter drives the flag, and
 * configuration changes are skipped so that a rotation does not flip it.
 */
package com.zentezo.component.tekiapm.crash.util

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.LinkedList

class ActivityMonitor {
    companion object {
        val instance: ActivityMonitor by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ActivityMonitor() }
        private const val TAG = "ActivityMonitor"
    }

    private val maxActivities = 100
    /**
     * Null until register runs, so finishAll and the callbacks check it before use.
     */
    private var activities: LinkedList<Activity>? = null
    private var inForeground = false

    fun finishAll() {
        if (activities != null) {
            for (activity in activities!!) {
                activity.finish()
            }
            activities!!.clear()
        }
    }

    fun register(application: Application) {
        activities = LinkedList()
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            private var changingConfigurations = false
            private var startedCount = 0
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                activities?.apply {
                    addFirst(activity)
                    // The newest activity sits at the head, so the 101st creation drops the oldest
                    // one from the tail.
                    if (size > maxActivities) {
                        removeLast()
                    }
                }
            }

            override fun onActivityStarted(activity: Activity) {
                startedCount++
                if (startedCount == 1 && !changingConfigurations) {
                    inForeground = true
                }
            }

            override fun onActivityResumed(activity: Activity) {}

            override fun onActivityPaused(activity: Activity) {}

            override fun onActivityStopped(activity: Activity) {
                // During a rotation the count falls to 0 here but the flag stays set. The
                // recreated activity then starts while this is still true, so it is not counted as
                // a fresh entry to the foreground.
                changingConfigurations = activity.isChangingConfigurations
                startedCount--
                if (startedCount == 0 && !changingConfigurations) {
                    inForeground = false
                }
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            override fun onActivityDestroyed(activity: Activity) {
                activities?.remove(activity)
            }

        })
    }

    fun isForeground(): Boolean {
        return inForeground
    }
}
