/*
 * Initialises the Facebook SDK with the app context if it is not yet initialised, at priority 1.
 */
package com.dorvinia.cylavik.app.startup.launch.tasks

import com.facebook.FacebookSdk
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import taskmanger.lizhifm.yibasan.com.alpha.Task

class FacebookAutoTask : Task(TASK_NAME, false) {

    companion object {
        const val TASK_NAME = "FacebookAutoTask"
    }

    override fun getPriority(): Int {
        return 1
    }

    override fun run() {
        // The isInitialized check means a second run, or an earlier init elsewhere, does not call
        // sdkInitialize again.
        if (!FacebookSdk.isInitialized()) {
            FacebookSdk.sdkInitialize(AppContext.getContext())
        }
    }
}
