package com.zentezo.component.tekiapm.utils

import android.content.Context
import android.os.Build
import com.zentezo.component.basetool.common.ProcessUtils
import com.zentezo.component.tekiapm.TekiApm
import java.io.File

/** Checks on the context and the device that the APM parts start from. */
object ContextChecker {

    private val SU_PATHS = arrayOf("/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sd/xbin/su", "/data/local/xbin/su", "/data/local/bin/su")

    /** A context that reaches its application. */
    @JvmStatic
    fun isContextValid(context: Context?): Boolean = context?.applicationContext != null

    /** The same as [isContextValid]. */
    @JvmStatic
    fun isValidContext(context: Context?): Boolean = isContextValid(context)

    /** Whether an APM part may start: a valid context, with the APM enabled. */
    @JvmStatic
    fun shouldInitialize(context: Context?): Boolean = isContextValid(context) && TekiApm.isEnabled

    @JvmStatic
    fun isMainProcess(context: Context): Boolean = ProcessUtils.isMainProcess(context)

    /** The process that runs the app's tasks, the main one. */
    @JvmStatic
    fun isTaskExecutor(context: Context): Boolean = isMainProcess(context)

    @JvmStatic
    fun getProcessName(context: Context): String? = ProcessUtils.getProcessName(context)

    @JvmStatic
    fun isRooted(): Boolean = SU_PATHS.any { File(it).exists() }

    @JvmStatic
    fun romVersion(): String = Build.DISPLAY ?: ""

    /** Total RAM in kB, from /proc/meminfo; -1 when it can't be read. */
    @JvmStatic
    fun ramInfo(): Long = try {
        File("/proc/meminfo").useLines { lines ->
            lines.firstOrNull { it.startsWith("MemTotal:") }
                ?.split(Regex("\\s+"))?.getOrNull(1)?.toLong() ?: -1L
        }
    } catch (e: Exception) {
        -1L
    }

    /** The fields that every report carries. */
    @JvmStatic
    fun commonInfo(): Map<String, Any?> = mapOf(
        "apm_session" to TekiApm.sessionId,
        "rom" to romVersion(),
        "root" to isRooted(),
    )
}
