/*
 * Sets up crash capture once per process. init builds a parameter set with fixed limits and
 * thread-name patterns, then initWithParameters resolves the package name, version, native library
 * dir and log directory, configures FileManager, and starts each handler (Java, native, Unity)
 * that the parameters enable. The resolved values live in private fields that are exposed
 * read-only. The initialized flag makes later init calls only swap the callback, re-report
 * leftover files and possibly refresh an unknown version. Both crash callbacks forward to the one
 * TekiApmCallback, tagged "java" or "native".
 */
package com.zentezo.component.tekiapm.crash

import android.app.Application
import android.content.Context
import android.os.Process
import android.text.TextUtils
import com.zentezo.component.tekiapm.callback.TekiApmCallback
import com.zentezo.component.tekiapm.crash.bean.InitParameters
import com.zentezo.component.tekiapm.crash.util.ActivityMonitor
import com.zentezo.component.tekiapm.crash.util.Util
import logging2.TekiLogger
import java.io.File

object TKCrashTracer {
    /** The same object, for callers that reach it through instance. */
    val instance: TKCrashTracer
        get() = this

    const val TAG: String = "TKCrashTracer"

    private const val UNKNOWN = "unknown"

    val packageName: String?
        get() = _packageName
    val appVersion: String?
        get() = _appVersion
    val logDir: String?
        get() = _logDir
    private var _packageName: String? = null
    private var _appVersion: String? = null
    private var _logDir: String? = null

    var nativeLibraryDir: String? = null
    private var initialized: Boolean = false

    private var callback: TekiApmCallback? = null

    fun setCallback(callback: TekiApmCallback?) {
        this.callback = callback
    }

    /**
     * Handed to JavaCrashHandler as javaCallback; filePath is ignored and the throwable text and
     * info map are passed on, so nothing happens while no TekiApmCallback is set.
     */
    private val javaCrashCallback = object : ICrashCallback {
        override fun onCrash(filePath: String?, throwable: String?, apmInfos: Map<String?, String?>?) {
            callback?.onCrashHandleStart("java", throwable, apmInfos)
        }
    }
    private val nativeCrashCallback = object : ICrashCallback {
        override fun onCrash(filePath: String?, throwable: String?, apmInfos: Map<String?, String?>?) {
            callback?.onCrashHandleStart("native", throwable, apmInfos)
        }
    }

    /**
     * Synchronized on the object so two concurrent first initializations don't interleave field
     * writes; returns -1 for a null context, otherwise 0 or the native handler's result.
     */
    @Synchronized
    private fun initWithParameters(context: Context?, parameters: InitParameters?): Int {
        if (null == context) {
            return -1
        }
        // Set before any handler is started; from here on, init takes its early-return path.
        initialized = true
        var ctx: Context?
        var params: InitParameters

        // Falls back to the given context when it has no application context.
        ctx = context.applicationContext ?: context

        params = parameters ?: InitParameters()

        // package info
        val appPackageName = ctx.packageName.takeIf { it.isNotBlank() } ?: UNKNOWN
        _packageName = appPackageName

        // version info
        if (params.appVersion.isNullOrEmpty()) {
            params.appVersion = UNKNOWN
        }
        _appVersion = params.appVersion

        // native lib dir info
        nativeLibraryDir = ctx.applicationInfo.nativeLibraryDir

        // Default layout is <filesDir>/tekiapm/crash, built with the platform separator.
        if (TextUtils.isEmpty(params.logDir)) {
            params.logDir = "${ctx.filesDir.path}${File.separator}tekiapm${File.separator}crash"
        }
        _logDir = params.logDir
        TekiLogger.info(TAG, "logdir = $_logDir")
        val appPid: Int = Process.myPid()
        // Holds the process name for this pid, looked up only when the Java handler is on;
        // otherwise null goes to the Java and Unity handlers.
        val apmInfos: String? = if (params.enableJavaCrashHandler) {
            Util.getProcessName(ctx, appPid)
        } else {
            null
        }
        // Runs before any handler is initialized, so the log directory, per-kind file counts and
        // placeholder sizes are configured first.
        FileManager.instance.initialize(
            params.logDir,
            params.javaLogCountMax,
            params.nativeLogCountMax,
            params.placeholderCountMax,
            params.placeholderSizeKb,
            params.logFileMaintainDelayMs
        )

        // Activity monitoring is registered only when ctx is an Application and at least one of
        // the Java or native handlers is enabled.
        if ((params.enableJavaCrashHandler || params.enableNativeCrashHandler) && ctx is Application) {
            ActivityMonitor.instance.register(ctx)
        }
        if (params.enableJavaCrashHandler) {
            JavaCrashHandler.getInstance().initialize(
                context.applicationContext,
                appPid,
                apmInfos,
                _packageName,
                params.logDir,
                params.javaRethrow,
                params.javaLogcatSystemLines,
                params.javaLogcatEventsLines,
                params.javaLogcatMainLines,
                params.javaDumpFds,
                params.javaDumpNetworkInfo,
                params.javaDumpAllThreads,
                params.javaDumpAllThreadsCountMax,
                params.javaDumpAllThreadsWhiteList,
                params.javaCallback
            )
        }

        var result = 0
        if (params.enableNativeCrashHandler) {
            // The native handler's return value becomes this method's result; with native handling
            // off, result stays 0. The whitelist is force-unwrapped, so a null
            // nativeDumpAllThreadsWhiteList throws NullPointerException.
            result = with(NativeHandler.instance) {
                initialize(
                    ctx,
                    appPackageName,
                    params.appVersion ?: "",
                    params.logDir,
                    params.enableNativeCrashHandler,
                    params.nativeRethrow,
                    params.nativeLogcatSystemLines,
                    params.nativeLogcatEventsLines,
                    params.nativeLogcatMainLines,
                    params.nativeDumpElfHash,
                    params.nativeDumpMap,
                    params.nativeDumpFds,
                    params.nativeDumpNetworkInfo,
                    params.nativeDumpAllThreads,
                    params.nativeDumpAllThreadsCountMax,
                    params.nativeDumpAllThreadsWhiteList!!,
                    params.nativeCallback
                )
            }
        }

        if (params.enableUnityCrashHandler) {
            UnityCrashHandler.instance.initialize(
                context.applicationContext,
                appPid,
                apmInfos,
                _packageName,
                params.logDir
            )
        }
        // Reports crash files left from earlier runs, with log maintenance run through the passed
        // block.
        CrashEventReporter.reportRemainFiles(ctx) {
            FileManager.instance.maintainLogFiles()
        }
        return result

    }

    /**
     * Returns 0 on repeat calls; fromInitializer chooses whether the version comes from
     * BuildConfig reflection or Util.getAppVersion.
     */
    fun init(context: Context, callback: TekiApmCallback?, fromInitializer: Boolean = false): Int {
        this.callback = callback
        if (initialized) {
            CrashEventReporter.reportRemainFiles(context) {
                FileManager.instance.maintainLogFiles()
            }
            // Example: an initializer call finds no VERSION_NAME, so the version is "unknown"; a
            // later direct call reads the real version and pushes it to both NativeHandler and
            // _appVersion, keeping them in step.
            if (appVersion == UNKNOWN && !fromInitializer) {
                val agpAppVersion = Util.getAppVersion(context) ?: UNKNOWN
                NativeHandler.instance.updateAppVersion(agpAppVersion)
                this._appVersion = agpAppVersion
            }
            return 0
        }
        val parameters =
            InitParameters().apply {
                // from the initializer the version is read from BuildConfig by reflection
                this.appVersion = if (fromInitializer) {
                    val appVersion =
                        Util.reflectGetBuildConfigValue(context, "VERSION_NAME")
                    TekiLogger.debug(TAG, "reflectGetBuildConfigValue VERSION_NAME: $appVersion")
                    appVersion ?: UNKNOWN
                } else {
                    // A null result here is turned into "unknown" by initWithParameters.
                    Util.getAppVersion(context)
                }
                javaRethrow = true
                javaLogCountMax = 10
                // Thread-name regexes passed as the Java whitelist; "^main$" matches only a thread
                // named exactly main, and the count is capped at 10 below.
                javaDumpAllThreadsWhiteList = arrayOf("^main$", "^Binder:.*", ".*Finalizer.*")
                javaDumpAllThreadsCountMax = 10
                javaCallback = javaCrashCallback

                nativeRethrow = true
                nativeLogCountMax = 10
                nativeDumpAllThreadsWhiteList = arrayOf<String?>(
                    "^Signal Catcher$",
                    "^Jit thread pool$",
                    ".*(R|r)ender.*",
                    ".*Chrome.*"
                )
                nativeDumpMap = false
                nativeDumpAllThreadsCountMax = 10
                nativeCallback = nativeCrashCallback

                placeholderCountMax = 5
                placeholderSizeKb = 512
                // Same path as the fallback in initWithParameters, so that fallback is not used on
                // this route.
                logDir = "${context.filesDir.path}${File.separator}tekiapm${File.separator}crash"
                logFileMaintainDelayMs = 1000
                setUnityCrashHandler(true)
            }
        return initWithParameters(context, parameters)
    }

    // exception for test
    @Throws(RuntimeException::class)
    fun testJavaCrash(runInNewThread: Boolean) {
        // With false, the exception propagates to the caller; with true, it is uncaught on a named
        // new thread and goes to that thread's uncaught-exception handling.
        if (!runInNewThread) {
            throw RuntimeException("test java exception")
        } else {
            object : Thread() {
                override fun run() {
                    throw RuntimeException("test java exception")
                }
            }.apply {
                name = "tkcrash_test_java_thread"
            }.start()
        }
    }

    /**
     * Delegates to the JavaCrashHandler singleton; no flag here changes, so init still returns
     * early afterwards.
     */
    fun stopJavaCrashHandler() {
        JavaCrashHandler.getInstance().stop()
    }

    /**
     * Delegates to NativeHandler; initialized is left as it is.
     */
    fun stopNativeCrashMonitor() {
        NativeHandler.instance.stopCrashMon()
    }

    /**
     * Delegates to NativeHandler, passing the thread choice through.
     */
    fun testNativeCrash(runOnNewThread: Boolean) {
        NativeHandler.instance.testNativeCrash(runOnNewThread)
    }
}
