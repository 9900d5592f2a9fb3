package com.dorvinia.cylavik.app.startup.shell.tasks

import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import com.zentezo.zalnera.LogSetup
import taskmanger.lizhifm.yibasan.com.alpha.Task

/** The first main task: sets up the log (Logz with its crash log handler), so later crashes are written and sent. */
class CrashReportTask : Task(TAG, true) {

    override fun priority(): Int = 1

    override fun runTask() {
        LogSetup().initLogging(AppContext.getContext())
        Logz.tag("shellTag").i("AppShellStartupManager - CrashReportTask - ${Thread.currentThread().name}")
    }

    companion object {
        const val TAG = "CrashReportTask"
    }
}
