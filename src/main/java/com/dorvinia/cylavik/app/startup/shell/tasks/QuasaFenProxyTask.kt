package com.dorvinia.cylavik.app.startup.shell.tasks

import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.quasafen.remote.QuasaFenServiceProxy
import taskmanger.lizhifm.yibasan.com.alpha.Task

/** Sets up the network service proxy (its task handler and push observer); it runs once however often the task does. */
class QuasaFenProxyTask : Task(TAG, false) {

    override fun priority(): Int = 1

    override fun runTask() {
        Logz.tag("shellTag").i("AppShellStartupManager - QuasaFenProxyTask - ${Thread.currentThread().name}")
        QuasaFenServiceProxy.initialize()
    }

    companion object {
        const val TAG = "QuasaFenProxyTask"
    }
}
