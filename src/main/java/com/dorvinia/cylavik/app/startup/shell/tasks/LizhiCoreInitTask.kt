package com.dorvinia.cylavik.app.startup.shell.tasks

import com.dorvinia.cylavik.commonbusiness.PongCore
import com.dorvinia.cylavik.lzlogan.Logz
import taskmanger.lizhifm.yibasan.com.alpha.Task

/** Main task: the core's storage, session and notification centre, and the stored account. */
class LizhiCoreInitTask : Task(TAG, true) {

    override fun priority(): Int = 1

    override fun runTask() {
        Logz.tag("shellTag").i("AppShellStartupManager - LizhiCoreInitTask - ${Thread.currentThread().name}")
        PongCore.getInstance().init()
    }

    companion object {
        const val TAG = "LizhiCoreInitTask"
    }
}
