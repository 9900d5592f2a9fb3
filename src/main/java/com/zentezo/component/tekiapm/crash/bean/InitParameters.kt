/*
 * Mutable settings with defaults, in a Java group and a native group that mirror each other so
 * that each handler is set up on its own. By default 10 logs of each kind are kept, no
 * placeholders are made (128 KB each when some are), and thread dumps have a count max of 0.
 */
package com.zentezo.component.tekiapm.crash.bean

import com.zentezo.component.tekiapm.crash.ICrashCallback

/** How TKCrashTracer sets up the crash capture: where logs go, how many are kept, what they hold. */
class InitParameters {
    var appVersion: String? = null
    var logDir: String? = null
    var logFileMaintainDelayMs: Int = 5000

    var placeholderCountMax: Int = 0
    var placeholderSizeKb: Int = 128

    var enableJavaCrashHandler: Boolean = true
    var javaRethrow: Boolean = true
    var javaLogCountMax: Int = 10
    var javaLogcatSystemLines: Int = 50
    var javaLogcatEventsLines: Int = 50
    var javaLogcatMainLines: Int = 200
    var javaDumpFds: Boolean = true
    var javaDumpNetworkInfo: Boolean = true
    var javaDumpAllThreads: Boolean = true
    var javaDumpAllThreadsCountMax: Int = 0
    /**
     * Null by default; JavaCrashHandler reads a null list as keeping every thread.
     */
    var javaDumpAllThreadsWhiteList: Array<String>? = null
    var javaCallback: ICrashCallback? = null

    var enableNativeCrashHandler: Boolean = true
    var nativeRethrow: Boolean = true
    var nativeLogCountMax: Int = 10
    var nativeLogcatSystemLines: Int = 50
    var nativeLogcatEventsLines: Int = 50
    var nativeLogcatMainLines: Int = 200
    var nativeDumpElfHash: Boolean = true
    var nativeDumpMap: Boolean = true
    var nativeDumpFds: Boolean = true
    var nativeDumpNetworkInfo: Boolean = true
    var nativeDumpAllThreads: Boolean = true
    var nativeDumpAllThreadsCountMax: Int = 0
    var nativeDumpAllThreadsWhiteList: Array<String?>? = null
    var nativeCallback: ICrashCallback? = null

    var enableUnityCrashHandler: Boolean = false

    /**
     * Has the same effect as assigning enableUnityCrashHandler directly.
     */
    fun setUnityCrashHandler(enable: Boolean) {
        enableUnityCrashHandler = enable
    }
}
