package com.dorvinia.cylavik.lzlogan.tree

/**
 * Where a finished log line goes (logcat, the log file, or several of them).
 */
interface Printer {
    fun printLog(
        priority: Int,
        timeStamp: Long,
        inMainThread: Boolean,
        threadId: Long,
        threadName: String,
        tag: String,
        msg: String
    )
}
