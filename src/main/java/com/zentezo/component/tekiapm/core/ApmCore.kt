package com.zentezo.component.tekiapm.core

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.zentezo.component.tekiapm.tracer.page.activity.launch.ActivityTimeCounterManager
import com.zentezo.component.tekiapm.tracer.startup.internal.ActivityLifecycleCallbacksAdapter

/**
 * Feeds the activities' lifecycle to the page-load timing: the old page's pause, then the new
 * page's launch from its creation (or start, when it comes back) to its resume.
 */
object ApmCore : ActivityLifecycleCallbacksAdapter {

    private var attached = false
    private var launching = false

    fun attach(application: Application) {
        if (attached) {
            return
        }
        attached = true
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityPrePaused(activity: Activity) {
        ActivityTimeCounterManager.onActivityPause()
    }

    override fun onActivityPaused(activity: Activity) {
        ActivityTimeCounterManager.onActivityPaused()
    }

    override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
        launching = true
        ActivityTimeCounterManager.onActivityLaunch()
    }

    override fun onActivityPreStarted(activity: Activity) {
        if (!launching) {
            launching = true
            ActivityTimeCounterManager.onActivityLaunch()
        }
    }

    override fun onActivityResumed(activity: Activity) {
        if (launching) {
            launching = false
            ActivityTimeCounterManager.onActivityLaunchEnd()
        }
    }
}
