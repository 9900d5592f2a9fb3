package com.dorvinia.cylavik.app.startup.shell.tasks

import com.dorvinia.cylavik.commonbusiness.utils.NetEventReporter
import taskmanger.lizhifm.yibasan.com.alpha.Task

/** Starts the RDS event upload with the stored user's id. */
class RdsTask : Task(TAG, false) {

    override fun runTask() {
        NetEventReporter.initRdsWithSession()
    }

    companion object {
        const val TAG = "RdsTask"
    }
}
