/*
 * Gives empty bodies to the seven callbacks that Application.ActivityLifecycleCallbacks leaves
 * abstract, so an implementor such as the launch tracker in Perfs overrides only the ones it
 * needs; the platform's pre and post hooks already have defaults.
 */
package com.zentezo.component.tekiapm.tracer.startup.internal

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** [Application.ActivityLifecycleCallbacks] with every callback empty, to override only some. */
interface ActivityLifecycleCallbacksAdapter : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
