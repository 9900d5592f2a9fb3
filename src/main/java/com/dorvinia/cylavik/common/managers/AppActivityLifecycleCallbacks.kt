/*
 * Logs each activity lifecycle event with the activity's class name and instance, and keeps the
 * shared ActivityStack in step by adding an activity on creation and removing it on destruction.
 * The other callbacks only log, so an activity stays in the stack from creation until destruction
 * whether or not it is visible.
 */
package com.dorvinia.cylavik.common.managers

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.dorvinia.cylavik.lzlogan.Logz

class AppActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {

    private val tag = "AppActivityLifeCycleCallbacks"

    private val logger = Logz.tag(tag)

    private fun log(msg: String) {

        Logz.tag(tag).d(msg)

    }


    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        log("onActivityCreated : ${activity.localClassName} instance ${activity}")
        // This runs for every activity created after the callbacks are registered with the
        // Application, and it is what fills the stack that ActivityTaskDetector reads.
        ActivityStack.getInstance().addActivity(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        log("onActivityDestroyed : ${activity.localClassName} instance ${activity}")
        ActivityStack.getInstance().removeActivity(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        log("onActivityPaused : ${activity.localClassName} instance ${activity}")
    }

    override fun onActivityResumed(activity: Activity) {
        log("onActivityResumed : ${activity.localClassName} instance ${activity}")
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        log("onActivitySaveInstanceState : ${activity.localClassName} instance ${activity}")
    }

    override fun onActivityStarted(activity: Activity) {
        log("onActivityStarted : ${activity.localClassName} instance ${activity}")
    }

    override fun onActivityStopped(activity: Activity) {
        log("onActivityStopped : ${activity.localClassName} instance ${activity}")
    }
}
