/*
 * Turns a crash message passed in as a string into a report. It creates a tombstone under logDir
 * and fills it with an emergency header, the crash text and device details from Util. It then
 * creates a companion info file through RelateInfoUtil and passes both paths to
 * CrashEventReporter.reportCrashEventImmediately. The shared instance holds process data set by
 * initialize, which must run first: otherwise logDir is formatted as null in the path and no
 * report is sent, because context is null.
 */
package com.zentezo.component.tekiapm.crash

import android.content.Context
import android.text.TextUtils
import androidx.annotation.Keep
import com.zentezo.component.tekiapm.crash.util.RelateInfoUtil
import com.zentezo.component.tekiapm.crash.util.Util
import java.io.File
import java.io.RandomAccessFile
import java.util.Date
import java.util.Locale
import kotlin.LazyThreadSafetyMode
import logging2.TekiLogger

@Keep
class UnityCrashHandler {

    companion object {
        private const val TAG = "UnityCrashHandler"
        val instance: UnityCrashHandler by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { UnityCrashHandler() }
    }

    private var context: Context? = null
    private var pid: Int = 0
    private var processName: String? = null
    private var appId: String? = null
    /**
     * Set when the handler is created, not at crash time. It names the tombstone and is passed to
     * the headers as the start time, while handleException takes the crash time from a new Date.
     */
    private var startTime: Date = Date()
    private var logDir: String? = null

    fun initialize(context: Context, pid: Int, processName: String?, appId: String?, logDir: String?) {
        this.context = context
        this.pid = pid
        this.processName = if (TextUtils.isEmpty(processName)) "unknown" else processName
        this.appId = appId
        this.logDir = logDir
    }

    fun handleException(crashLog: String) {
        TekiLogger.verbose(TAG, "UnityCrashHandler handleException start")
        var tombstoneFile: File? = null
        var infoFile: File? = null
        var tombstonePath: String? = null
        var date = Date()

        try {
            // startTime in milliseconds is multiplied by 1000 and zero-padded to 20 digits. With
            // time 1234, logDir /d, version 1.0 and process main, the path is
            // /d/tombstone_00000000000001234000_1.0_main.unity.tkcrash, which ends in the .tkcrash
            // suffix that reportRemainFiles filters on.
            tombstonePath = String.format(
                Locale.US,
                "%s/%s_%020d_%s_%s%s",
                logDir,
                "tombstone",
                startTime.time * 1000,
                getAppVersion(),
                processName,
                ".unity.tkcrash"
            )
            tombstoneFile = FileManager.instance.createFile(tombstonePath)
        } catch (e: Exception) {
            TekiLogger.verbose(
                "tkcrash",
                "UnityCrashHandler create tombstoneFile failed",
                e
            )
        }

        var emergency: String? = null
        try {
            emergency = getEmergency(crashLog, date)
        } catch (e: Exception) {
            TekiLogger.verbose(
                "tkcrash",
                "UnityCrashHandler getEmergency failed",
                e
            )
        }

        if (tombstoneFile != null && tombstoneFile.exists()) {
            var randomFile: RandomAccessFile? = null
            try {
                // In rws mode, content and metadata go to storage synchronously on each write. The
                // order is emergency text, Util tombstone info, extra info, then a separator line.
                randomFile = RandomAccessFile(tombstoneFile, "rws")
                if (emergency != null) {
                    randomFile.write(emergency.toByteArray())
                }
                randomFile.write(Util.getTombstoneInfo().toByteArray())
                randomFile.write(Util.getTombstoneExtraInfo().toByteArray())
                randomFile.write("\n+++ +++ +++ +++ +++ +++ +++ +++ +++ +++ +++ +++ +++ +++ +++ +++".toByteArray())
            } catch (e: Exception) {
                TekiLogger.verbose(TAG, "UnityCrashHandler write log file failed", e)
            } finally {
                try {
                    randomFile?.close()
                } catch (ignored: Exception) {
                }
            }
            // The info file is created only once a tombstone exists, and the report below needs
            // both files to exist.
            infoFile = RelateInfoUtil.createInfoFile(tombstoneFile.absolutePath)
            try {
                val relateInfo = RelateInfoUtil.buildRelateInfo(context, startTime, date, "unity")
                    .toString() + "\n"
                if (infoFile != null && infoFile.exists() && !TextUtils.isEmpty(relateInfo)) {
                    RelateInfoUtil.writeInfoFile(infoFile, relateInfo)
                }
            } catch (e: Exception) {
                TekiLogger.verbose(
                    "tkcrash",
                    "UnityCrashHandler getRelateInfo failed",
                    e
                )
            }
        }

        val safeContext = context
        if (infoFile != null && infoFile.exists() && tombstoneFile != null && tombstoneFile.exists()) {
            if (safeContext != null) {
                CrashEventReporter.reportCrashEventImmediately(
                    safeContext, infoFile.absolutePath, tombstoneFile.absolutePath
                )
            } else {
                TekiLogger.verbose("tkcrash", "UnityCrashHandler context is null")
            }
        } else {
            TekiLogger.verbose(
                "tkcrash",
                "UnityCrashHandler report file not found info:${infoFile?.exists()} " +
                        ",tombstone:${tombstoneFile?.exists()}"
            )
        }
    }

    private fun getEmergency(crashLog: String, currentDate: Date): String {
        // Builds the header, then the pid, the calling thread's tid and the process name, then the
        // raw crash text. trimEnd drops only trailing whitespace, which comes from the end of the
        // crash text.
        var log = ""
        val id = appId ?: "unknown"
        val version = getAppVersion() ?: "unknown"

        log += Util.buildEmergencyHeader(startTime, currentDate, "unity", id, version)
        log += "pid: " + pid
        log += ", tid: " + android.os.Process.myTid()
        log += " >>> " + processName + " <<<\n\n"
        log += crashLog

        return log.trimEnd()
    }

    private fun getAppVersion(): String? {
        return TKCrashTracer.appVersion
    }
}
