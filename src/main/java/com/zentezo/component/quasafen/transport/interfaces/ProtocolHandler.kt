/*
 * Defines a transport backend: canProxy decides whether it accepts a task, execute runs the task
 * and cancel stops it.
 */
package com.zentezo.component.quasafen.transport.interfaces

import app.websocket.WebsocketStateInfo
import com.zentezo.component.quasafen.transport.interfaces.protocol.Request
import com.zentezo.component.quasafen.transport.interfaces.protocol.Response
import com.zentezo.component.quasafen.transport.interfaces.protocol.httpws.WebsocketState
import kotlinx.coroutines.flow.Flow

/**
 * Protocol handler.
 */
interface ProtocolHandler {
    fun canProxy(task: Task): Boolean
    suspend fun execute(task: Task): Result<Response>?
    fun cancel(task: Task)
    /**
     * Returns null unless overridden, so handlers without WebSocket support need not implement it
     * and callers must handle the null.
     */
    fun preconnect(request: Request): Flow<WebsocketStateInfo>? {
        return null
    }

    fun getHttpWsConnectionState(request: Request): WebsocketState? {
        return null
    }
}
