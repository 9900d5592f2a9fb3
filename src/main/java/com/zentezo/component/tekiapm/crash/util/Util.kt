/*
 * Gathers the text of a tombstone's header and its memory sections, plus lookups of the process
 * name, app version and BuildConfig fields. Every lookup that can fail answers null or empty text
 * instead of throwing.
 */
package com.zentezo.component.tekiapm.crash.util

import android.content.Context
import android.os.Build
import android.os.Process
import com.zentezo.component.basetool.common.ProcessUtils
import com.zentezo.component.tekiapm.crash.Version
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** What the crash logs say of the app, the process and the device. */
object Util {

    private const val SEP = "*** *** *** *** *** *** *** *** *** *** *** *** *** *** *** ***\n"
    private val SU_PATHS = arrayOf("/system/bin/su", "/system/xbin/su", "/sbin/su", "/data/local/xbin/su", "/data/local/bin/su")

    /**
     * Only the calling process's name can be looked up; any other pid gives null.
     */
    fun getProcessName(context: Context, pid: Int): String? =
        if (pid == Process.myPid()) ProcessUtils.getProcessName(context) else null

    /**
     * The app's own versionName; null when the package lookup throws.
     */
    fun getAppVersion(context: Context): String? = try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName
    } catch (e: Exception) {
        null
    }

    /** Field [name] of the app's BuildConfig, as text; null when there is none. */
    fun reflectGetBuildConfigValue(context: Context, name: String): String? = try {
        // A static field, so get(null) needs no instance; a missing class or field, or a null
        // value, gives null.
        Class.forName("${context.packageName}.BuildConfig").getField(name).get(null)?.toString()
    } catch (e: Exception) {
        null
    }

    /**
     * Rooted means only that an su file exists at one of the fixed paths.
     */
    fun isRoot(): Boolean = SU_PATHS.any { File(it).exists() }

    fun buildEmergencyHeader(startTime: Date, crashTime: Date, crashType: String, appId: String, appVersion: String): String {
        // Local time with milliseconds and a numeric zone offset; a new formatter each call, as
        // SimpleDateFormat is not thread-safe.
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US)
        return SEP +
            "Tombstone maker: '${Version.VERSION_LABEL}'\n" +
            "Crash type: '$crashType'\n" +
            "Start time: '${format.format(startTime)}'\n" +
            "Crash time: '${format.format(crashTime)}'\n" +
            "App ID: '$appId'\n" +
            "App version: '$appVersion'\n" +
            "Rooted: '${if (isRoot()) "Yes" else "No"}'\n" +
            "API level: '${Build.VERSION.SDK_INT}'\n" +
            "OS version: '${Build.VERSION.RELEASE}'\n" +
            "ABI list: '${Build.SUPPORTED_ABIS.joinToString(",")}'\n" +
            "Manufacturer: '${Build.MANUFACTURER}'\n" +
            "Brand: '${Build.BRAND}'\n" +
            "Model: '${Build.MODEL}'\n" +
            "Build fingerprint: '${Build.FINGERPRINT}'\n"
    }

    /** The process's memory, from /proc/self/status. */
    fun getTombstoneInfo(): String = "\nmemory info:\n" + readLines("/proc/self/status") { it.startsWith("Vm") || it.startsWith("Threads") }

    /** The runtime's heap. */
    fun getTombstoneExtraInfo(): String {
        // Sizes are in bytes.
        val runtime = Runtime.getRuntime()
        return "\njava heap:\n max ${runtime.maxMemory()}, total ${runtime.totalMemory()}, free ${runtime.freeMemory()}\n"
    }

    /** The lines of [path] that [keep] selects, each on its own line; empty when it can't be read. */
    fun readLines(path: String, keep: (String) -> Boolean = { true }): String = try {
        // Each kept line is indented by one space and ends in a newline; a missing or unreadable
        // file gives empty text, not an exception.
        File(path).readLines().filter(keep).joinToString(separator = "") { " $it\n" }
    } catch (e: Exception) {
        ""
    }
}
