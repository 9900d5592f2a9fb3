/*
 * Every interval, while the app is in the foreground, collects CPU rate, system and process
 * memory, disk space and the current activity class, and passes the map to ApmReporter. start
 * stores the config and posts a delayed task on TekiApmThreads.handler. That task reports and then
 * schedules the next one. stop clears the config so the next pending task ends the chain.
 */
package com.zentezo.component.tekiapm.tracer.performance

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import app.apm.PerformanceConfig2
import com.zentezo.component.basetool.common.AppStateWatcher
import com.zentezo.component.tekiapm.utils.DeviceStats
import com.zentezo.component.tekiapm.utils.TekiApmThreads
import report2.ApmReporter

class PerformanceTrace {
    private lateinit var application: Application
    private var config: PerformanceConfig2? = null

    private fun scheduleReport() {
        val boxStoreConfig = config ?: return
        // The interval is in seconds with a floor of 30, so a value of 10 becomes 30 and the delay
        // is 30000 ms.
        val interval = boxStoreConfig.intervalAlias.coerceAtLeast(30)
        TekiApmThreads.handler.postDelayed(
            {
                // The identity check ends this chain once stop nulls config or start installs a
                // different instance. Each run schedules exactly one successor.
                if (boxStoreConfig.enableAlias && config === boxStoreConfig) {
                    reportPerformance()
                    scheduleReport()
                }
            },
            interval * 1000L
        )
    }

    private fun reportPerformance() {
        val isForeground = AppStateWatcher.isForeground
        // A null or false foreground state skips only this sample, and the rescheduling in
        // scheduleReport still happens.
        if (isForeground != true) {
            return
        }

        val data: MutableMap<String, Any?> = mutableMapOf()
        val cpuUsage = DeviceStats.cpuRate()
        data["cpu_rate"] = cpuUsage

        val memoryInfo: MutableMap<String, Any?> = mutableMapOf()

        val activityManager: ActivityManager =
            application.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

        val outMemInfo: ActivityManager.MemoryInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(outMemInfo)

        memoryInfo["availMem"] = outMemInfo.availMem
        memoryInfo["totalMem"] = outMemInfo.totalMem
        memoryInfo["lowMemory"] = outMemInfo.lowMemory
        memoryInfo["threshold"] = outMemInfo.threshold

        val runtime = Runtime.getRuntime()
        memoryInfo["totalMemory"] = runtime.totalMemory()
        memoryInfo["maxMemory"] = runtime.maxMemory()
        memoryInfo["usedMemory"] = runtime.totalMemory() - runtime.freeMemory()

        // The memoryStats map is read only on API 23 and later, so below that these six keys are
        // absent from mem_info.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val pids = intArrayOf(Process.myPid())
            val processMemoryInfo = activityManager.getProcessMemoryInfo(pids)
            if (processMemoryInfo.isNotEmpty()) {
                val memoryInfoKB = processMemoryInfo[0]
                val memoryStats = memoryInfoKB.memoryStats
                // The summary values are in kB, so multiplying by 1024 gives bytes, and a missing
                // key gives 0.
                memoryInfo["javaHeap"] =
                    (memoryStats["summary.java-heap"]?.toInt() ?: 0) * 1024
                memoryInfo["nativeHeap"] =
                    (memoryStats["summary.native-heap"]?.toInt() ?: 0) * 1024
                memoryInfo["graphics"] =
                    (memoryStats["summary.graphics"]?.toInt() ?: 0) * 1024
                memoryInfo["code"] =
                    (memoryStats["summary.code"]?.toInt() ?: 0) * 1024
                memoryInfo["stack"] =
                    (memoryStats["summary.stack"]?.toInt() ?: 0) * 1024
                memoryInfo["system"] =
                    (memoryStats["summary.system"]?.toInt() ?: 0) * 1024
            }
        }
        data["mem_info"] = memoryInfo
        data["disk_space"] = DeviceStats.diskSpace()
        // This is null when no current activity is held.
        data["page"] = AppStateWatcher.currentActivity?.get()?.componentName?.className
        ApmReporter.reportByMode(
            TAG,
            "EVENT_INFRA_TEKI_APM_PERFORMANCE",
            data
        )
    }

    fun start(application: Application, config: PerformanceConfig2) {
        // The application is assigned before the enable check, and config is set only afterwards,
        // so the lateinit field is initialized whenever reportPerformance can run.
        this.application = application
        if (!config.enableAlias) {
            return
        }
        this.config = config

        scheduleReport()
    }

    fun stop() {
        // The posted task is not removed, so it fires once more, sees the mismatch and stops
        // without reporting.
        config = null
    }

    companion object {
        const val TAG = "PerformanceTrace"
    }
}
