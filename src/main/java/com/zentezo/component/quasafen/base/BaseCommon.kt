/*
 * Keeps process-wide QuasaFen base state in top-level members: a context, a cached service-process
 * flag, a lazy cached thread pool, one background HandlerThread, a main-thread Handler and a lazy
 * MMKV store. init stores the context before the watchers and the IPC layer start with it. Until
 * init runs, applicationContext finds the Application by reflection. Network and app-state getters
 * and listener calls pass through to NetworkWatcher and StateWatcher.
 */
package com.zentezo.component.quasafen.base

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper

import com.zentezo.component.basetool.common.ProcessUtils
import com.zentezo.component.quasafen.base.ipc.ContentProviderIPCInterface
import com.zentezo.component.quasafen.base.watcher.NetworkWatcher
import com.zentezo.component.quasafen.base.watcher.StateWatcher
import com.tencent.mmkv.MMKV

import java.util.UUID
import java.util.concurrent.ExecutorService

import quasafen.report.QuasafenLogger

private const val TAG = "BASE"

@SuppressLint("StaticFieldLeak")
private var appContext: Context? = null

/**
 * Null until the first isServiceProcess call; after that, the first answer is returned for every
 * call, whatever context is passed.
 */
private var isServiceProcessCache: Boolean? = null

private val cacheExecutorServiceLazy: Lazy<ExecutorService> = lazy(CacheExecutorFactory)

/**
 * Started as soon as this file's state loads, so the handler on the next line has a running
 * looper; every backgroundHandler post runs in order on this one thread.
 */
private val handlerThread: HandlerThread = HandlerThread("QuasaFen-Single-Handler", 5).apply { start() }
private val handler: Handler = Handler(handlerThread.looper)

private val quasaFenMMKVLazy: Lazy<MMKV> = lazy(MmkvFactory)

private val mainHandler: Handler = Handler(Looper.getMainLooper())

@get:SuppressLint("PrivateApi")
val applicationContext: Context
    get() {
        // A context stored by init or by an earlier lookup is returned without reflection.
        val ctx = appContext
        if (ctx !== null) return ctx
        // Without an explicitly set context, the Application is taken from hidden framework APIs
        val gotCtx = try {
            val application = Class.forName("android.app.AppGlobals")
            val method = application.getDeclaredMethod("getInitialApplication")
            method.isAccessible = true
            method.invoke(null) as Application
        } catch (e: Throwable) {
            val activityThread = Class.forName("android.app.ActivityThread")
            val currentApplication = activityThread.getDeclaredMethod("currentApplication")
            currentApplication.isAccessible = true
            currentApplication.invoke(null) as Application
        }
        appContext = gotCtx
        return gotCtx
    }
val versionName: String
    get() = "6.4.0"
val versionCode: Int
    get() {
        // Stays 0 if the package lookup throws NameNotFoundException, which is logged rather than
        // rethrown.
        var versionCode = 0
        try {
            applicationContext.apply {
                versionCode = packageManager.getPackageInfo(packageName, 0).versionCode
            }
        } catch (e: PackageManager.NameNotFoundException) {
            QuasafenLogger.logThrowable(TAG, e)
        }
        return versionCode
    }

fun init(appCtx: Context) {
    // Stored first, so applicationContext and the MMKV store use this context instead of the
    // reflective lookup.
    appContext = appCtx
    NetworkWatcher.init(appCtx)
    StateWatcher.init(appCtx)
    ContentProviderIPCInterface.init(appCtx)
}

fun isServiceProcess(context: Context): Boolean {
    return isServiceProcessCache ?: run {
        // For package com.example this is com.example:itnetservice; only an exact process-name
        // match counts, so the main process and other sub-processes give false.
        val serviceProc = "${context.packageName}:itnetservice"
        val equals = ProcessUtils.getProcessName(context) == serviceProc
        isServiceProcessCache = equals
        equals
    }
}

fun removeNetworkTrafficListener(listener: (IntArray?) -> Unit) {
    NetworkWatcher.removeCapabilitiesListener(listener)
}

fun removeNetworkStateListener(watcher: (Boolean) -> Unit) {
    NetworkWatcher.removeAvailabilityListener(watcher)
}

fun executeInBackground(r: Runnable) {
    // The first call builds the executor through CacheExecutorFactory; the Future returned by
    // submit is discarded.
    getCacheExecutorService().submit(r)
}

fun postToMainThread(r: Runnable) {
    mainHandler.post(r)
}

fun addNetworkTrafficListener(listener: (IntArray?) -> Unit): Boolean {
    return NetworkWatcher.addCapabilitiesListener(listener)
}

fun addNetworkStateListener(watcher: (Boolean) -> Unit): Boolean {
    return NetworkWatcher.addAvailabilityListener(watcher)
}

fun getCacheExecutorService() = cacheExecutorServiceLazy.value

val networkTraffic: IntArray? get() = NetworkWatcher.capabilities
val quasaFenMMKV: MMKV get() = quasaFenMMKVLazy.value
val backgroundHandler get() = handler
val mainHandler_: Handler get() = mainHandler
val logTag get() = TAG

fun isAppForeground() = StateWatcher.isForeground()

fun isAppBackgroundRestricted() = StateWatcher.isDeviceIdle()

fun isStateWatcherActive() = StateWatcher.isLightDeviceIdle()

fun isMainProcess(context: Context) = ProcessUtils.isMainProcess(context)

val isNetworkAvailable get() = NetworkWatcher.isAvailable

/**
 * A random UUID's 36 characters minus its four hyphens leave a 32-character hex string.
 */
fun generateUuid() = UUID.randomUUID().toString().replace("-", "")
