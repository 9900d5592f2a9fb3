/*
 * Defines the logging interface with Android priority levels and a process-wide sink, out. Until
 * out is assigned, calls go to a bootstrap logger that prints to Logcat and queues each entry.
 * Assigning out replays the queue in order and empties it, and later bootstrap calls forward to
 * the new sink.
 */
package com.zentezo.component.basetool.common

import android.util.Log
import java.util.LinkedList

interface Logger {
    fun log(logLevel: Int, tag: String, message: String?)
    /**
     * Appends the stack trace after a newline to the message, treating a null message as empty.
     */
    fun log(logLevel: Int, tag: String, message: String?, tr: Throwable?) {
        log(
            logLevel,
            tag,
            "${message ?: ""} \n ${Log.getStackTraceString(tr)}"
        )
    }

    private fun formatThrowable(tr: Throwable?): String {
        if (tr == null) return ""
        var current: Throwable? = tr
        while (current != null) {
            if (current is java.net.UnknownHostException) {
                return "UnknownHost"
            }
            current = current.cause
        }
        val sw = java.io.StringWriter()
        val pw = java.io.PrintWriter(sw)
        tr.printStackTrace(pw)
        pw.flush()
        return sw.toString()
    }

    companion object {

        /**
         * The values match android.util.Log priorities, so they pass straight to Log.println.
         */
        const val VERBOSE = 2
        const val DEBUG = 3
        const val INFO = 4
        const val WARN = 5
        const val ERROR = 6
        const val ASSERT = 7
        private val logList by lazy {
            LinkedList<Triple<Int, String, String?>>()
        }
        private val backLogger = BootstrapLogger()
        var out: Logger = backLogger
            set(value) {
                // The field is assigned before the lock is taken, so a bootstrap call arriving
                // after this point forwards instead of queueing.
                field = value
                synchronized(logList) {
                    logList.forEach {
                        value.log(it.first, it.second, it.third)
                    }
                    // Clearing the queue means a second assignment replays nothing.
                    logList.clear()
                }
            }

        fun newInDependLogger(name: String): Logger {
            return DependLogger(name)
        }

        // Buffers logs until a real logger is assigned to out
        private class BootstrapLogger : ExtraLogger {

            override fun log(tenant: String, logLevel: Int, tag: String, message: String?) {
                log(logLevel, "$tenant:$tag", message)
            }

            override fun log(logLevel: Int, tag: String, message: String?) {
                synchronized(logList) {
                    // This check runs under the same lock the setter uses to drain the queue. An
                    // entry is therefore either queued before the replay or sent to the new sink,
                    // and is not dropped.
                    if (out !== this) {
                        out.log(logLevel, tag, message)
                    } else {
                        Log.println(
                            logLevel,
                            "logz初始化前日志：$tag",
                            message ?: ""
                        )
                        logList.add(
                            Triple(
                                logLevel,
                                tag,
                                message
                            )
                        )
                    }

                }
            }


        }
    }
}
