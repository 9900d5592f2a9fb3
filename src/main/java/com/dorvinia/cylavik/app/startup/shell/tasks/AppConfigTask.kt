package com.dorvinia.cylavik.app.startup.shell.tasks

import com.dorvinia.cylavik.commonbusiness.PongCore
import com.dorvinia.cylavik.sdk.platformtools.config.AppConfig
import taskmanger.lizhifm.yibasan.com.alpha.Task

/** Loads the stored app config and hands it to the core, which applies its image settings. */
class AppConfigTask : Task(TAG, false) {

    override fun runTask() {
        val config = AppConfig.getInstance()
        config.loadFromPrefs()
        PongCore.getInstance().setAppConfig(config)
    }

    companion object {
        const val TAG = "AppConfigTask"
    }
}
