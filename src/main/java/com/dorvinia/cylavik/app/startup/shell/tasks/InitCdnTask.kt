package com.dorvinia.cylavik.app.startup.shell.tasks

import com.dorvinia.cylavik.commonbusiness.manager.CdnManager
import taskmanger.lizhifm.yibasan.com.alpha.Task

/** Starts the CDN detection, whose results set the image loader's CDN host. */
class InitCdnTask : Task(TAG, false) {

    override fun runTask() {
        CdnManager.init()
        CdnManager.startDetect()
    }

    companion object {
        const val TAG = "InitCdnTask"
    }
}
