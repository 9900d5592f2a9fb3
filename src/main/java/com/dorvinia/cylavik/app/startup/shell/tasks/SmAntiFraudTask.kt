package com.dorvinia.cylavik.app.startup.shell.tasks

import com.dorvinia.cylavik.sdk.platformtools.AppContext
import com.ishumei.smantifraud.SmAntiFraud
import taskmanger.lizhifm.yibasan.com.alpha.Task

/** Starts the anti-fraud SDK, which gives this device its id (read by the request headers and the Cobub task). */
class SmAntiFraudTask : Task(TAG, false) {

    override fun runTask() {
        SmAntiFraud.create(AppContext.getContext(), SmAntiFraud.SmOption())
    }

    companion object {
        const val TAG = "SmAntiFraudTask"
    }
}
