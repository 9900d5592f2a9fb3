/*
 * Runs a refresh action when the app returns to the foreground, if enough time has passed since
 * the last run. The listener is installed once per process. On each foreground event it checks a
 * fixed 30-minute interval and, failing that, an optional interval supplied by the caller. The
 * time is recorded only after the action runs.
 */
package com.zentezo.component.cloudconfig.util

import com.zentezo.component.basetool.common.AppStateWatcher
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2

private var registered = false

/**
 * This starts at class load, so even the first refresh waits for an interval to pass from then.
 */
private var lastCheckTime = System.currentTimeMillis()

fun registerForegroundCheck(checkInternal: () -> Long?, action: () -> Unit) {
    BlockTracer2.begin(24650)
    if (registered) {
        BlockTracer2.end(24650)
        return
    }
    registered = true
    val timeToRefresh = fun(currentTimeMillis: Long): Boolean {
        BlockTracer2.begin(24588)
        val internal = checkInternal()
        val result = internal?.let {
            val should = currentTimeMillis - lastCheckTime > it
            if (should) {
                CloudConfigLogger.logDebug("触发超时配置检查")
            }
            should
        } ?: false
        BlockTracer2.end(24588)
        return result
    }
    AppStateWatcher.addOnForegroundListener {
        BlockTracer2.begin(24633)
        val currentTimeMillis = System.currentTimeMillis()
        // With lastCheckTime 0 and now 700,000, a custom interval of 600,000 triggers the action
        // even though 1,800,000 has not passed.
        val shouldRefresh = isForegroundCheckDue(currentTimeMillis) || timeToRefresh(currentTimeMillis)
        if (shouldRefresh) {
            action()
            lastCheckTime = currentTimeMillis
        }
        BlockTracer2.end(24633)
    }
    BlockTracer2.end(24650)
}

private const val INTERVAL_CHECK_FOREGROUND = 1800_000 //半小时

private fun isForegroundCheckDue(currentTimeMillis: Long): Boolean {
    BlockTracer2.begin(24649)
    val should = currentTimeMillis - lastCheckTime > INTERVAL_CHECK_FOREGROUND
    if (should) {
        CloudConfigLogger.logDebug("触发前台切换配置检查")
    }
    BlockTracer2.end(24649)
    return should
}
