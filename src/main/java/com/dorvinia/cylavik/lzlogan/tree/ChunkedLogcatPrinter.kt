/*
 * Sends a message to logcat through Log.println. Anything of at least maxChunkLength characters is
 * split into consecutive pieces of at most that length, all with the same priority and tag.
 */
package com.dorvinia.cylavik.lzlogan.tree

import android.util.Log

class ChunkedLogcatPrinter : Printer {

    // 超过该长度的消息分段输出到logcat
    private val maxChunkLength: Int = 2048

    override fun printLog(
        priority: Int,
        timeStamp: Long,
        inMainThread: Boolean,
        threadId: Long,
        threadName: String,
        tag: String,
        msg: String
    ) {
        if (msg.length < maxChunkLength) {
            Log.println(priority, tag, msg)
            return
        }
        var i = 0
        val length = msg.length
        while (i < length) {
            // For 5000 characters the pieces are 0-2048, 2048-4096 and 4096-5000.
            val end = Math.min(i + maxChunkLength, length)
            val part = msg.substring(i, end)
            Log.println(priority, tag, part)
            i = end
        }
    }
}
