/*
 * Initialises AppsFlyer through its manager and reports priority 1 to the task framework.
 */
package com.dorvinia.cylavik.app.startup.launch.tasks

import com.dorvinia.cylavik.commonbusiness.sdk.appsflyer.AppsFlyerManager
import com.dorvinia.cylavik.lzlogan.Logz
import taskmanger.lizhifm.yibasan.com.alpha.Task

/**
 * Appsflyer初始化任务
 *
 */
class AppsFlyerTask : Task(TASK_NAME, false) {

    companion object {
        const val TASK_NAME = "AppsFlyerTask"
    }

    override fun run() {
        // An Exception thrown by init3 is logged under the task name and not rethrown, so a failed
        // init does not escape run.
        try {
            AppsFlyerManager.getInstance().init3()
        } catch (e: Exception) {
            Logz.tag(TASK_NAME).e(e)
        }
    }

    override fun getPriority(): Int {
        return 1
    }
}
