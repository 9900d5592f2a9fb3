/*
 * The single instance becomes the default uncaught-exception handler through initialize, which
 * remembers whichever handler was there before; stop puts that one back. Each dump helper returns
 * empty text when its switch is off, so the tombstone is built as one string in a fixed order and
 * written in one go. The callback always runs, even when no file could be made.
 */
package com.zentezo.component.tekiapm.crash

import android.content.Context
import android.os.Process
import android.util.Log
import com.zentezo.component.tekiapm.crash.util.ActivityMonitor
import com.zentezo.component.tekiapm.crash.util.RelateInfoUtil
import com.zentezo.component.tekiapm.crash.util.Util
import java.io.File
import java.io.RandomAccessFile
import java.util.Date
import java.util.Locale
import logging2.TekiLogger

/**
 * Catches the uncaught Java exceptions of the process: writes the tombstone (the header, the
 * crash's stack, logcat, open files, network, other threads, memory) and its info file, tells the
 * callback, reports at once, then hands the crash on to the previous handler (or, without
 * rethrow, closes the activities and ends the process).
 */
class JavaCrashHandler private constructor() : Thread.UncaughtExceptionHandler {

    companion object {
        private const val TAG = "JavaCrashHandler"
        private val INSTANCE = JavaCrashHandler()

        @JvmStatic
        fun getInstance(): JavaCrashHandler = INSTANCE
    }

    /**
     * Taken when the instance is created; it is the start time in the header and the time in the
     * tombstone's name.
     */
    private val startTime = Date()
    private var context: Context? = null
    private var pid = 0
    private var processName: String? = null
    private var appId: String? = null
    private var logDir: String? = null
    private var rethrow = true
    private var logcatSystemLines = 0
    private var logcatEventsLines = 0
    private var logcatMainLines = 0
    private var dumpFds = false
    private var dumpNetworkInfo = false
    private var dumpAllThreads = false
    private var dumpAllThreadsCountMax = 0
    private var dumpAllThreadsWhiteList: Array<String>? = null
    private var callback: ICrashCallback? = null
    private var defaultHandler: Thread.UncaughtExceptionHandler? = null

    fun initialize(
        context: Context?,
        pid: Int,
        processName: String?,
        appId: String?,
        logDir: String?,
        rethrow: Boolean,
        logcatSystemLines: Int,
        logcatEventsLines: Int,
        logcatMainLines: Int,
        dumpFds: Boolean,
        dumpNetworkInfo: Boolean,
        dumpAllThreads: Boolean,
        dumpAllThreadsCountMax: Int,
        dumpAllThreadsWhiteList: Array<String>?,
        callback: ICrashCallback?
    ) {
        this.context = context
        this.pid = pid
        // A null or empty name becomes "unknown", so the file name and the header always hold a
        // value.
        this.processName = if (processName.isNullOrEmpty()) "unknown" else processName
        this.appId = appId
        this.logDir = logDir
        this.rethrow = rethrow
        this.logcatSystemLines = logcatSystemLines
        this.logcatEventsLines = logcatEventsLines
        this.logcatMainLines = logcatMainLines
        this.dumpFds = dumpFds
        this.dumpNetworkInfo = dumpNetworkInfo
        this.dumpAllThreads = dumpAllThreads
        this.dumpAllThreadsCountMax = dumpAllThreadsCountMax
        this.dumpAllThreadsWhiteList = dumpAllThreadsWhiteList
        this.callback = callback
        // On a second initialize the current handler is this one, so it is not saved as the
        // previous handler, which would hand each crash back to itself forever.
        val current = Thread.getDefaultUncaughtExceptionHandler()
        if (current !== this) {
            defaultHandler = current
            Thread.setDefaultUncaughtExceptionHandler(this)
        }
    }

    fun stop() {
        // Restores only while this handler is still the default; a handler set later by other code
        // stays.
        if (Thread.getDefaultUncaughtExceptionHandler() === this) {
            Thread.setDefaultUncaughtExceptionHandler(defaultHandler)
        }
    }

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        // Put back the previous handler first, so that a fault in here can't loop.
        stop()
        try {
            handleException(thread, throwable)
        } catch (e: Throwable) {
            TekiLogger.warnWithThrowable(TAG, "handle exception failed", e)
        }
        // With no earlier handler, or rethrow off, the process is ended here.
        val previous = defaultHandler
        if (rethrow && previous != null) {
            previous.uncaughtException(thread, throwable)
        } else {
            ActivityMonitor.instance.finishAll()
            // ends the process on a phone (Robolectric's host only records it)
            Process.killProcess(Process.myPid())
        }
    }

    private fun handleException(thread: Thread, throwable: Throwable) {
        val crashTime = Date()
        val stack = Log.getStackTraceString(throwable)
        val version = TKCrashTracer.appVersion ?: "unknown"
        // Start milliseconds times 1000, zero-padded to 20 digits, make names sort by time as
        // FileManager's trim expects: start 1500 ms, version "1.2", process "app", dir "/d" give
        // /d/tombstone_00000000000001500000_1.2_app.java.tkcrash.
        val path = String.format(
            Locale.US, "%s/%s_%020d_%s_%s%s",
            logDir, "tombstone", startTime.time * 1000, version, processName, ".java.tkcrash"
        )
        // May take over a zero-filled placeholder; null means no log is written, but the info,
        // callback and APM fields still follow.
        val tombstone = FileManager.instance.createFile(path)
        if (tombstone != null) {
            val log = Util.buildEmergencyHeader(startTime, crashTime, "java", appId ?: "unknown", version) +
                "pid: $pid, tid: ${Process.myTid()}, name: ${thread.name}  >>> $processName <<<\n\n" +
                "java stacktrace:\n$stack\n" +
                logcat() + fds() + networkInfo() + otherThreads(thread) +
                Util.getTombstoneInfo() + Util.getTombstoneExtraInfo() +
                "\n+++ +++ +++ +++ +++ +++ +++ +++ +++ +++ +++ +++ +++ +++ +++ +++"
            // "rws" writes content and metadata to storage synchronously; writing from offset 0
            // without truncating leaves a reused placeholder's tail of zeros, where readers stop.
            RandomAccessFile(tombstone, "rws").use { it.write(log.toByteArray()) }
        }
        // An info file is only tried when there is a tombstone.
        val infoFile = tombstone?.let { RelateInfoUtil.createInfoFile(it.absolutePath) }
        // Built whether or not there is a tombstone, so the callback always gets the APM fields.
        val info = RelateInfoUtil.buildRelateInfo(context, startTime, crashTime, "java")
        if (infoFile != null) {
            RelateInfoUtil.writeInfoFile(infoFile, info.toString() + "\n")
        }
        val apmInfos = HashMap<String?, String?>()
        // Every key is copied with its value as text; a key with no value maps to null.
        info.keys().forEach { apmInfos[it] = info.opt(it)?.toString() }
        callback?.onCrash(tombstone?.absolutePath, stack, apmInfos)
        val ctx = context
        // The immediate report needs all three: a context, the tombstone and its info file.
        if (ctx != null && tombstone != null && infoFile != null) {
            CrashEventReporter.reportCrashEventImmediately(ctx, infoFile.absolutePath, tombstone.absolutePath)
        }
    }

    /** The last lines of each logcat buffer, as configured; empty where logcat can't be run. */
    private fun logcat(): String {
        val out = StringBuilder()
        // Buffers go in the order main, system, events; a count of 0 or less skips that buffer.
        for ((buffer, lines) in listOf("main" to logcatMainLines, "system" to logcatSystemLines, "events" to logcatEventsLines)) {
            if (lines <= 0) {
                continue
            }
            try {
                // -d dumps and exits, -t keeps the last lines, --pid keeps this process's lines;
                // stderr is merged so logcat's own errors land in the log too.
                val process = ProcessBuilder("logcat", "-b", buffer, "-d", "-v", "threadtime", "-t", lines.toString(), "--pid", pid.toString())
                    .redirectErrorStream(true).start()
                // readText blocks until logcat closes its output.
                out.append("\nlogcat $buffer:\n").append(process.inputStream.bufferedReader().readText())
            } catch (e: Exception) {
                TekiLogger.debug(TAG, "logcat $buffer unavailable: ${e.message}")
            }
        }
        return out.toString()
    }

    private fun fds(): String {
        if (!dumpFds) {
            return ""
        }
        // A null listing gives no entries; a link whose target can't be resolved shows "?".
        val fds = File("/proc/self/fd").listFiles().orEmpty()
        return "\nopen files:\n" + fds.joinToString(separator = "") {
            val target = runCatching { it.canonicalPath }.getOrDefault("?")
            " fd ${it.name}: $target\n"
        }
    }

    private fun networkInfo(): String {
        if (!dumpNetworkInfo) {
            return ""
        }
        // The four socket tables are read raw, each line indented by readLines; an unreadable one
        // adds nothing.
        return "\nnetwork info:\n" + listOf("tcp", "tcp6", "udp", "udp6").joinToString(separator = "") {
            Util.readLines("/proc/net/$it")
        }
    }

    /** The stacks of the other threads whose names match the white list, up to the set count (0: all). */
    private fun otherThreads(crashed: Thread): String {
        if (!dumpAllThreads) {
            return ""
        }
        // A null list keeps every thread; otherwise a name must fit one pattern whole, so
        // "Worker-.*" keeps "Worker-3" but "mai" does not keep "main".
        val patterns = dumpAllThreadsWhiteList?.map { Regex(it) }
        val out = StringBuilder()
        var count = 0
        for ((thread, frames) in Thread.getAllStackTraces()) {
            // The crashed thread is skipped, since its stack already heads the tombstone.
            if (thread === crashed || (patterns != null && patterns.none { it.matches(thread.name) })) {
                continue
            }
            // The cap is checked before counting the next match: with max 2, a third match adds
            // the note and ends the loop.
            if (dumpAllThreadsCountMax > 0 && count >= dumpAllThreadsCountMax) {
                out.append("\n(more threads left out)\n")
                break
            }
            count++
            out.append("\n--- --- --- --- --- --- --- --- --- --- --- --- --- --- --- ---\n")
            out.append("tid: ${thread.id}, name: ${thread.name}\n\njava stacktrace:\n")
            // Each frame prints in StackTraceElement form, as in the crash stack above.
            frames.forEach { out.append("    at ").append(it).append('\n') }
        }
        return out.toString()
    }
}
