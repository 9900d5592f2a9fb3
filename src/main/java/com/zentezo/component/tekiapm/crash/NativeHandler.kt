/*
 * initialize loads the native library and only then hands the settings to JNI, returning -2 when
 * the load fails and nativeInit's result otherwise. The loaded flag guards each later call, so
 * updateAppVersion, stopCrashMon and testNativeCrash do nothing unless initialize loaded the
 * library.
 */
package com.zentezo.component.tekiapm.crash

import android.content.Context
import logging2.TekiLogger

/**
 * The native crash capture of libtkcrash. The library is not part of this build: when it can't be
 * loaded, initialize answers -2 and the other calls do nothing.
 */
class NativeHandler private constructor() {

    companion object {
        private const val TAG = "NativeHandler"
        private const val LIBRARY = "tkcrash"

        val instance: NativeHandler by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { NativeHandler() }
    }

    private var loaded = false

    fun initialize(
        context: Context,
        appId: String,
        appVersion: String,
        logDir: String?,
        crashEnable: Boolean,
        crashRethrow: Boolean,
        logcatSystemLines: Int,
        logcatEventsLines: Int,
        logcatMainLines: Int,
        dumpElfHash: Boolean,
        dumpMap: Boolean,
        dumpFds: Boolean,
        dumpNetworkInfo: Boolean,
        dumpAllThreads: Boolean,
        dumpAllThreadsCountMax: Int,
        dumpAllThreadsWhiteList: Array<String?>,
        callback: ICrashCallback?
    ): Int {
        // A missing library throws UnsatisfiedLinkError, an Error rather than an Exception, so
        // Throwable is caught.
        try {
            System.loadLibrary(LIBRARY)
        } catch (t: Throwable) {
            TekiLogger.warn(TAG, "native crash capture unavailable: ${t.message}")
            return -2
        }
        // Set only after a successful load and never reset, so calls still reach the native side
        // after stopCrashMon.
        loaded = true
        // Adds the API level, the OS release and the app's native library directory to the
        // settings passed in.
        return nativeInit(
            android.os.Build.VERSION.SDK_INT, android.os.Build.VERSION.RELEASE, appId, appVersion,
            context.applicationInfo.nativeLibraryDir, logDir, crashEnable, crashRethrow,
            logcatSystemLines, logcatEventsLines, logcatMainLines, dumpElfHash, dumpMap, dumpFds,
            dumpNetworkInfo, dumpAllThreads, dumpAllThreadsCountMax, dumpAllThreadsWhiteList
        )
    }

    fun updateAppVersion(appVersion: String) {
        if (loaded) {
            nativeUpdateAppVersion(appVersion)
        }
    }

    fun stopCrashMon() {
        if (loaded) {
            nativeStop()
        }
    }

    fun testNativeCrash(runInNewThread: Boolean) {
        if (loaded) {
            // The flag crosses JNI as an Int: 1 when runInNewThread, else 0.
            nativeTestCrash(if (runInNewThread) 1 else 0)
        }
    }

    /**
     * Resolved from the loaded library; calling any external before loadLibrary succeeds throws
     * UnsatisfiedLinkError.
     */
    private external fun nativeInit(
        apiLevel: Int, osVersion: String, appId: String, appVersion: String, appLibDir: String?,
        logDir: String?, crashEnable: Boolean, crashRethrow: Boolean, logcatSystemLines: Int,
        logcatEventsLines: Int, logcatMainLines: Int, dumpElfHash: Boolean, dumpMap: Boolean,
        dumpFds: Boolean, dumpNetworkInfo: Boolean, dumpAllThreads: Boolean,
        dumpAllThreadsCountMax: Int, dumpAllThreadsWhiteList: Array<String?>
    ): Int

    private external fun nativeUpdateAppVersion(appVersion: String)

    private external fun nativeStop()

    private external fun nativeTestCrash(runInNewThread: Int)
}
