package com.zentezo.im5.sdk.task

import com.zentezo.im5.netadapter.base.IM5ServiceProxy
import com.zentezo.im5.netadapter.base.TaskCallback

/**
 * Makes the task agent IM5Core installs: requests go over the long link.
 */
object TaskAgentFactory {
    @JvmStatic
    fun create(): TaskAgent = object : TaskAgent {
        override fun send(cmdId: Int, body: ByteArray, callback: TaskCallback) {
            IM5ServiceProxy.instance().send(cmdId, body, IM5ServiceProxy.REQUEST_TIMEOUT_MS, callback)
        }
    }
}
