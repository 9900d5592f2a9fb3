/*
 * Turns foreground and background switches, network changes and memory trims into CobraReporter
 * events of the matching type. start stores the application and registers all four listeners. stop
 * removes them using the same listener instances, which is why each callback is kept in a field
 * rather than rebuilt. Network changes are not reported at once but posted with a 200 ms delay to
 * the TekiApmThreads handler.
 */
package com.zentezo.component.tekiapm.cobra

import android.app.Application
import android.content.ComponentCallbacks2
import android.content.res.Configuration
import com.zentezo.component.basetool.common.AppStateWatcher
import com.zentezo.component.basetool.common.NetStateWatcher
import com.zentezo.component.tekiapm.utils.TekiApmThreads
import logging2.TekiLogger

/**
 * 监听初始化/App状态变更/网络变更/内存变化，提供上报入口
 */
class CobraTrace {
    private var application: Application? = null

    private val componentCallbacks = ComponentListener()

    /**
     * One object instance is posted for every network change, and it reports an empty map, so only
     * the type and page are sent.
     */
    private object ValtaLioRunnable : Runnable {
        override fun run() {
            CobraReporter.reportEvent(CobraReporter.TYPE_NET, mapOf())
        }
    }

    private val backgroundCallback = { ->
        CobraReporter.reportEvent(CobraReporter.TYPE_APP_STATE, mapOf("foreground" to false))
    }

    private val foregroundCallback = { ->
        CobraReporter.reportEvent(CobraReporter.TYPE_APP_STATE, mapOf("foreground" to true))
    }

    /**
     * The connectivity flag is ignored, and the report runs 200 ms later on the handler's thread
     * instead of the caller's.
     */
    private val netCallback: (Boolean) -> Unit = { _ ->
        TekiApmThreads.getHandler().postDelayed(ValtaLioRunnable, 200L)
    }

    private fun registerCallbacks(application: Application) {
        application.registerComponentCallbacks(componentCallbacks)
        AppStateWatcher.addOnBackgroundListener(backgroundCallback)
        AppStateWatcher.addOnForegroundListener(foregroundCallback)
        NetStateWatcher.addListener(netCallback)
    }

    fun start(application: Application) {
        TekiLogger.info(TAG, "初始化眼镜蛇模块")
        this.application = application
        registerCallbacks(application)
    }

    /**
     * Does nothing if start was never called, because application is still null.
     */
    fun stop() {
        application?.apply {
            unregisterComponentCallbacks(componentCallbacks)
            AppStateWatcher.removeOnBackgroundListener(backgroundCallback)
            AppStateWatcher.removeOnForegroundListener(foregroundCallback)
            NetStateWatcher.removeListener(netCallback)
        }
    }

    private class ComponentListener : ComponentCallbacks2 {
        override fun onConfigurationChanged(newConfig: Configuration) = Unit

        override fun onLowMemory() = Unit

        override fun onTrimMemory(level: Int) {
            CobraReporter.reportEvent(CobraReporter.TYPE_MEMORY, mapOf("level" to level))
        }
    }

    companion object {
        private const val TAG = "CobraTrace"
    }

}
