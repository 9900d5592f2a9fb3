package com.dorvinia.cylavik.base

import android.os.Bundle

/**
 * A task that goes out through the quasafen service: its id and properties (op, host, path,
 * timeout, retry...), how its request is packed, how the answer is unpacked (0 when it was), and
 * how it ends (error type and code, both 0 on success).
 */
interface QuasaFenTaskWrapper {
    var taskId: Int

    val properties: Bundle

    fun req2Buf(taskId: Int): ByteArray?

    fun buf2Resp(taskId: Int, buf: ByteArray?, offset: Int, length: Int): Int

    fun onTaskEnd(taskId: Int, errType: Int, errCode: Int)
}
