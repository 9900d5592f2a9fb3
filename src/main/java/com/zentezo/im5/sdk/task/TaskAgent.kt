package com.zentezo.im5.sdk.task

import com.zentezo.im5.netadapter.base.TaskCallback

/**
 * Carries one request of the task queue to the server.
 */
interface TaskAgent {
    fun send(cmdId: Int, body: ByteArray, callback: TaskCallback)
}
