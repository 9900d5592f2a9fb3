/*
 * Records uncaught exceptions: the handler saves the crash time through LoganFileUtils, writes the
 * throwable's stack trace to a new file in the app's internal crash directory, then passes the
 * exception on to the wrapped handler if one was given. An exception while writing the file is
 * printed and caught, so the wrapped handler still runs.
 */
package com.dorvinia.cylavik.lzlogan.utils

import android.content.Context
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.PrintWriter
import java.io.StringWriter

// 异常捕获类
class CrashLogHandler(private val context: Context, private val exceptionHandler: Thread.UncaughtExceptionHandler?) : Thread.UncaughtExceptionHandler {

    /**
     * Worked out once, at construction; the directory itself is only created when a crash is
     * written.
     */
    private var crashFileDir: String = getCrashFileDir(context)

    private fun stackTraceToString(tr: Throwable?): String {
        if (tr == null) {
            return ""
        }

        val sw = StringWriter()
        val pw = PrintWriter(sw)
        tr.printStackTrace(pw)
        pw.flush()
        return sw.toString()
    }

    companion object {
        fun getCrashFileDir(context: Context): String {
            return context.filesDir.path + File.separator + "crash"
        }
    }

    override fun uncaughtException(t: Thread, e: Throwable) {
        // This runs before the file write and uses a synchronous commit, so the crash time is
        // saved even if writing the file fails.
        LoganFileUtils.saveCrashTime(context, System.currentTimeMillis())

        try {
            // Each crash gets its own file named "<millis>-<thread name>" (any '/' in the thread
            // name becomes '_'), for example "1700000000000-main".
            val crashDir = File(crashFileDir)
            //创建目录
            crashDir.mkdirs()
            //以当前时间创建log文件
            val crashFile = File(crashDir, "${System.currentTimeMillis()}-${t.name.replace('/', '_')}")
            // use() closes the writer even if write throws.
            BufferedWriter(FileWriter(crashFile)).use {
                it.write(stackTraceToString(e))
            }
        } catch (saveException: Exception) {
            saveException.printStackTrace()
        }

        //如果提供了默认的异常处理器，则交给它继续处理
        exceptionHandler?.uncaughtException(t, e)
    }

}
