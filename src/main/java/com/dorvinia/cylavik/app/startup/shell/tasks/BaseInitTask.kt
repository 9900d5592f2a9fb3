package com.dorvinia.cylavik.app.startup.shell.tasks

import app.channel.ChannelInitializer
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.sdk.platformtools.AppDebugFlags
import com.dorvinia.cylavik.sdk.platformtools.AppInfo
import com.dorvinia.cylavik.sdk.platformtools.config.AppConfig
import taskmanger.lizhifm.yibasan.com.alpha.Task

/** Main task: the app's channel, then the debug mode and channel that the config and platform flags report. */
class BaseInitTask : Task(TAG, true) {

    override fun priority(): Int = 1

    override fun runTask() {
        Logz.tag("shellTag").i("AppShellStartupManager - BaseInitTask - ${Thread.currentThread().name}")
        ChannelInitializer.init()
        AppConfig.setDebugMode(AppDebugFlags.isDebug)
        AppConfig.setChannel(AppInfo.channel)
    }

    companion object {
        const val TAG = "BaseInitTask"
    }
}
