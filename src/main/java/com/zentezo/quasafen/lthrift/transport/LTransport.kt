package com.zentezo.quasafen.lthrift.transport

import com.zentezo.quasafen.lthrift.service.RpcTask
import com.zentezo.quasafen.lthrift.websocket.ConnectStatus

/**
 * Sends a task's request and delivers its reply to the task's callback; cancel stops it by id.
 */
interface LTransport {
    fun send(idlTask: RpcTask, header: Map<String, String>)

    fun cancel(taskId: Long)

    interface ConnectCallback {
        fun onConnectStatusChanged(status: ConnectStatus)
    }
}
