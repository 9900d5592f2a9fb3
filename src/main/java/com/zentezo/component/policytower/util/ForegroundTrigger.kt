/*
 * Runs an action when the app comes to the foreground and more than 30 minutes, or a
 * caller-supplied interval in milliseconds, have passed since the action last ran. Before the
 * first run, that time is measured from when this file's state was initialized.
 */
package com.zentezo.component.policytower.util

import com.zentezo.component.basetool.common.AppStateWatcher

private var registered = false
private var lastForegroundTime: Long = System.currentTimeMillis()

internal fun onForegroundOrArriveCheckTime(
    checkInternal: () -> Long?,
    action: () -> Unit
) {
    // Only the first call registers a listener, so later calls and their lambdas have no effect.
    if (registered) return
    registered = true
    val timeToRefresh = { currentTimeMillis: Long ->
        checkInternal()?.let { internal ->
            (currentTimeMillis - lastForegroundTime > internal).apply {
                if (this) logDebug("触发超时配置检查")
            }
        } ?: false
    }
    AppStateWatcher.addOnForegroundListener {
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis.isForegroundSwitchTimeout() || timeToRefresh(currentTimeMillis)) {
            action()
            // The timestamp advances only when the action runs, so a foreground switch that does
            // not trigger it keeps measuring from the last run.
            lastForegroundTime = currentTimeMillis
        }
    }
}

/**
 * 距上次检查超过30分钟
 */
private fun Long.isForegroundSwitchTimeout(): Boolean {
    return (this - lastForegroundTime > 30 * 60 * 1000).apply {
        if (this) logDebug("触发前台切换配置检查")
    }
}
