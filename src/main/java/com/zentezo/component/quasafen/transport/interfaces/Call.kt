/*
 * Declares the suspend operations callers use on a request: creating and queuing a task, running
 * it through chains, cancelling it, and HTTP-WebSocket preconnect and state queries.
 */
package com.zentezo.component.quasafen.transport.interfaces

import app.websocket.WebsocketStateInfo
import com.zentezo.component.quasafen.transport.interfaces.chain.Chain
import com.zentezo.component.quasafen.transport.interfaces.protocol.Request
import com.zentezo.component.quasafen.transport.interfaces.protocol.Response
import com.zentezo.component.quasafen.transport.interfaces.protocol.httpws.WebsocketState
import kotlinx.coroutines.flow.Flow

/**
 * Task delegate, wrapper of [Task]'s operations.
 */
interface Call : CallHandler {
    suspend fun createAndAppendTask(request: Request): Task
    /**
     * The nullable Result lets an implementation return no outcome at all, besides a success or a
     * failure.
     */
    suspend fun execute(
        request: Request,
        buildInTailChains: List<Chain>
    ): Result<Response>?

    suspend fun cancel(request: Request)

    /**
     * Returns null where no flow of connection states is available.
     */
    suspend fun preconnectHttpWs(request: Request): Flow<WebsocketStateInfo>?

    suspend fun getHttpWsConnectionState(request: Request): WebsocketState?

}
