/*
 * Logs every Activity lifecycle callback at debug level under one fixed tag, once the class is
 * registered as Application.ActivityLifecycleCallbacks. Each callback builds a message from the
 * event name and the activity's localClassName, then passes it to logMessage, which writes it
 * through Logz. Every method is wrapped in a matched BlockTracer2 enter/exit pair that carries its
 * own number.
 */
package com.dorvinia.cylavik.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.lzlogan.tree.ITree

class ActivityLifecycleLogger : Application.ActivityLifecycleCallbacks {
    private val tag = "AppActivityLifeCycleCallbacks"
    private val logger: ITree = Logz.tag(tag)

    /**
     * All seven callbacks share this method, so changing the tag or the log level here changes
     * every lifecycle line at once.
     */
    private fun logMessage(message: String) {
        BlockTracer2.enter(22983)
        Logz.tag(tag).d(message)
        BlockTracer2.exit(22983)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        BlockTracer2.enter(22976)
        // For an activity in the app's own package, localClassName drops the package prefix. For
        // example, with package com.example, the class com.example.ui.MainActivity logs as
        // "onActivityCreated : ui.MainActivity".
        logMessage("onActivityCreated : " + activity.localClassName)
        BlockTracer2.exit(22976)
    }

    override fun onActivityDestroyed(activity: Activity) {
        BlockTracer2.enter(22980)
        logMessage("onActivityDestroyed : " + activity.localClassName)
        BlockTracer2.exit(22980)
    }

    override fun onActivityPaused(activity: Activity) {
        BlockTracer2.enter(22979)
        logMessage("onActivityPaused : " + activity.localClassName)
        BlockTracer2.exit(22979)
    }

    override fun onActivityResumed(activity: Activity) {
        BlockTracer2.enter(22978)
        logMessage("onActivityResumed : " + activity.localClassName)
        BlockTracer2.exit(22978)
    }

    /**
     * The system calls this when it saves state. outState is never read, so logging leaves the
     * saved bundle unchanged.
     */
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        BlockTracer2.enter(22982)
        logMessage("onActivitySaveInstanceState : " + activity.localClassName)
        BlockTracer2.exit(22982)
    }

    override fun onActivityStarted(activity: Activity) {
        BlockTracer2.enter(22977)
        logMessage("onActivityStarted : " + activity.localClassName)
        BlockTracer2.exit(22977)
    }

    override fun onActivityStopped(activity: Activity) {
        BlockTracer2.enter(22981)
        logMessage("onActivityStopped : " + activity.localClassName)
        BlockTracer2.exit(22981)
    }
}
