package com.dorvinia.cylavik.app.startup.shell.tasks

import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.network.NetConfigManager
import com.dorvinia.cylavik.quasafen.remote.QuasaFenServiceProxy
import taskmanger.lizhifm.yibasan.com.alpha.Task

/**
 * Sets up the network: the request head, environment, QuasaFen's device id and upload hosts
 * ([NetConfigManager]), then the service proxy (its task handler and push observer), which is set up
 * once however often the task runs.
 */
class QuasaFenProxyTask : Task(TAG, false) {

    override fun priority(): Int = 1

    override fun runTask() {
        Logz.tag("shellTag").i("AppShellStartupManager - QuasaFenProxyTask - ${Thread.currentThread().name}")
        NetConfigManager.init()
        QuasaFenServiceProxy.initialize()
    }

    companion object {
        const val TAG = "QuasaFenProxyTask"
    }
}
