/*
 * Passes each request to the one task agent set here; with no agent set, send ends the request at
 * once with errType 3 and code -9997.
 */
package com.zentezo.im5.netadapter.base

import com.zentezo.im5.sdk.task.TaskAgent

/**
 * Hands the SDK's requests to the task agent that IM5Core set at init.
 */
class IM5TaskQueue private constructor() {
    @Volatile
    private var agent: TaskAgent? = null

    fun setTaskAgent(agent: TaskAgent?) {
        this.agent = agent
    }

    fun send(cmdId: Int, body: ByteArray, callback: TaskCallback) {
        // Reads the field once, so a concurrent clear cannot land between the check and the call.
        val current = agent
        if (current == null) {
            callback.onEnd(3, -9997, "task agent is null", null)
            return
        }
        current.send(cmdId, body, callback)
    }

    companion object {
        private val INSTANCE = IM5TaskQueue()

        @JvmStatic
        fun instance(): IM5TaskQueue = INSTANCE
    }
}
