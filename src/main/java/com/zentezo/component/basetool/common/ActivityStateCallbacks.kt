/*
 * Counts started activities to detect when the app moves between foreground and background. When
 * the count leaves zero it sets AppStateWatcher.isForeground, runs the foreground listeners and
 * notifies native code. When the count returns to zero it does the reverse. Stops caused by
 * configuration changes are tracked separately, so recreating an activity does not flip the state.
 */
package com.zentezo.component.basetool.common

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.zentezo.component.basetool.bridge.BaseToolNative
import java.lang.ref.WeakReference

internal class ActivityStateCallbacks : Application.ActivityLifecycleCallbacks {

    var activityCount = 0
    /**
     * Goes negative for each activity stopped while changing configuration; the next start pays
     * this back.
     */
    private var configChangeCount = 0

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
        // Checked before counting, so only a start from zero running activities fires the
        // foreground event.
        if (activityCount == 0) {
            AppStateWatcher.isForeground = true
            AppStateWatcher.foregroundListenersAccessor.forEach {
                it()
            }
            BaseToolNative.appStatusChange(true)
        }
        // Example: rotating the only activity first sets configChangeCount to -1 while
        // activityCount stays 1. The recreated activity's start returns configChangeCount to 0,
        // and no event fires.
        if (configChangeCount < 0) {
            ++configChangeCount
        } else {
            ++activityCount
        }
    }

    override fun onActivityResumed(activity: Activity) {
        AppStateWatcher.currentActivity = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {
        // A stop during a configuration change leaves activityCount unchanged, so the background
        // event cannot fire here.
        if (activity.isChangingConfigurations) {
            --configChangeCount
        } else {
            --activityCount
            if (activityCount == 0) {
                AppStateWatcher.isForeground = false
                AppStateWatcher.backgroundListenersAccessor.forEach {
                    it()
                }
                BaseToolNative.appStatusChange(false)
            }
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {

    }
}
