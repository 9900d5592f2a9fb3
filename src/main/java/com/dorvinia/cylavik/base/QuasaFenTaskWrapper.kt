package com.dorvinia.cylavik.base

import android.os.Bundle

/**
 * One short-link task as TaskHandler sends it: its id and properties ("op", "cgiPath", "timeout"
 * ...), the request body it encodes, the reply body it decodes (0 when unpacked), and how it
 * ended (error type and code, 0 and 0 on success).
 */
interface QuasaFenTaskWrapper {
    var taskId: Int

    val properties: Bundle

    fun req2Buf(taskId: Int): ByteArray?

    fun buf2Resp(taskId: Int, buffer: ByteArray?, offset: Int, length: Int): Int

    fun onTaskEnd(taskId: Int, errType: Int, errCode: Int)
}
