/*
 * Tracks whether the app is in the foreground and whether the device is in deep or light Doze,
 * keeping each answer in this singleton. The idle flags are queried on first read and re-queried
 * whenever DeviceIdleModeWatcher fires. The main process learns foreground changes from
 * AppStateWatcher and sends them over ContentProvider IPC to non-main processes, which store them
 * through ForegroundMessageListener. init must run in each process first; until a foreground value
 * arrives, isForeground returns false.
 */
package com.zentezo.component.quasafen.base.watcher

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.os.PowerManager
import com.zentezo.component.basetool.common.AppStateWatcher
import com.zentezo.component.quasafen.base.applicationContext
import com.zentezo.component.quasafen.base.logTag
import com.zentezo.component.quasafen.base.ipc.ContentProviderIPCInterface
import com.zentezo.component.quasafen.base.ipc.IPCInterface
import com.zentezo.component.quasafen.base.isMainProcess
import com.zentezo.component.quasafen.base.watcher.deviceidle.DeviceIdleModeWatcher
import quasafen.report.QuasafenLogger

object StateWatcher {

    private const val FOREGROUND_METHOD = "isForeground"

    private val TAG = logTag + ":StateWatcher"
    /**
     * Null means no foreground event has been received yet.
     */
    private var foreground: Boolean? = null
    private var deviceIdleCache: Boolean? = null
    private var lightDeviceIdleCache: Boolean? = null

    private fun queryDeviceIdle(context: Context) = try {
        // Below API 23 this short-circuits to false without touching PowerManager.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && run {
            val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
            // Deep idle counts only when the app is not exempt from battery optimizations, so an
            // exempt app reads false even in Doze.
            powerManager.isDeviceIdleMode && !powerManager.isIgnoringBatteryOptimizations(context.packageName)
        }
    } catch (e: Exception) {
        false
    }

    // Light idle mode is only exposed by the hidden PowerManager service, so it is read via reflection.
    private fun queryLightDeviceIdle(context: Context) = try {
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        // A missing field or method, or a failed call, lands in the catch and yields false.
        val fieldService = powerManager.javaClass.getDeclaredField("mService")
        fieldService.isAccessible = true
        val powerManagerService = fieldService.get(powerManager)
        val methodIsLightDeviceIdleMode = powerManagerService.javaClass.getDeclaredMethod("isLightDeviceIdleMode")
        methodIsLightDeviceIdleMode.isAccessible = true
        methodIsLightDeviceIdleMode.invoke(powerManagerService) as Boolean
    } catch (e: Exception) {
        false
    }

    fun init(context: Context) {
        DeviceIdleModeWatcher.register(context)
        // The listener re-queries both flags instead of reading the event, so the caches follow
        // the system state after each change.
        DeviceIdleModeWatcher.addListener {
            deviceIdleCache = queryDeviceIdle(applicationContext)
            lightDeviceIdleCache = queryLightDeviceIdle(applicationContext)
        }

        if (isMainProcess(context)) {
            AppStateWatcher.addOnForegroundListener {
                foreground = true
                ContentProviderIPCInterface.send(
                    FOREGROUND_METHOD,
                    "true",
                    IPCInterface.ProcessType.NON_MAIN
                )
            }

            AppStateWatcher.addOnBackgroundListener {
                foreground = false
                ContentProviderIPCInterface.send(
                    FOREGROUND_METHOD,
                    "false",
                    IPCInterface.ProcessType.NON_MAIN
                )
            }
        } else {
            ContentProviderIPCInterface.addMessageListener(ForegroundMessageListener())
        }
    }

    /**
     * With no cached value, the first call queries synchronously and stores the result; later
     * calls return the cache until the listener overwrites it.
     */
    fun isDeviceIdle() = deviceIdleCache ?: queryDeviceIdle(applicationContext).also { deviceIdleCache = it }

    fun isLightDeviceIdle() = lightDeviceIdleCache ?: queryLightDeviceIdle(applicationContext).also { lightDeviceIdleCache = it }

    fun isForeground(): Boolean {
        if (foreground == null) return false
        // On API 23+, a true flag is checked against this process's own importance: VISIBLE or
        // FOREGROUND gives true, and any other importance gives false despite the flag.
        if (foreground == true && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val info = ActivityManager.RunningAppProcessInfo()
            try {
                ActivityManager.getMyMemoryState(info)
            } catch (e: Exception) {
                return false
            }
            if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND ||
                info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE
            ) {
                return true
            }
            return false
        }
        // A false flag is returned as stored, and so is a true flag below API 23.
        return foreground ?: false
    }

    private class ForegroundMessageListener : IPCInterface.IPCMessageListener {
        override fun onReceive(method: String, param: String?) {
            QuasafenLogger.logDebug(TAG, "onReceive method:$method param:$param")
            when (method) {
                FOREGROUND_METHOD -> {
                    // A null param stores null, which resets the state to unknown; toBoolean maps
                    // any text other than "true" (ignoring case) to false.
                    foreground = param?.toBoolean()
                }
            }
        }
    }
}
