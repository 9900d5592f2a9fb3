/*
 * Sends ws or wss HTTP tasks over WebSocket connections kept in one process-wide map keyed by the
 * exact URL string, so every handler instance shares them. execute and preconnect get or create
 * the connection through connectionFor. A connection at CLOSING or later is swapped for a new one
 * on that path. cancel and the state query only read the map and never create a connection.
 */
package com.zentezo.component.quasafen.transport.http.ws

import android.net.Uri
import app.websocket.WebsocketStateInfo
import com.zentezo.component.quasafen.transport.interfaces.ProtocolHandler
import com.zentezo.component.quasafen.transport.interfaces.Task
import com.zentezo.component.quasafen.transport.interfaces.protocol.Request
import com.zentezo.component.quasafen.transport.interfaces.protocol.Response
import com.zentezo.component.quasafen.transport.interfaces.protocol.http.HttpRequest
import com.zentezo.component.quasafen.transport.interfaces.protocol.httpws.WebsocketState
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Sends HTTP requests whose URL is ws:// or wss:// over one shared [HttpWsConnection] per URL.
 */
class HttpWsProtocolHandler : ProtocolHandler {

    companion object {
        private val connections = ConcurrentHashMap<String, HttpWsConnection>()

        /**
         * A connection that has begun closing cannot open again, so a new one takes its place.
         */
        private fun connectionFor(url: String): HttpWsConnection =
            connections.compute(url) { _, old ->
                if (old == null || old.stateFlow.value.currentState.stage >= WebsocketState.CLOSING.stage) {
                    // compute runs atomically per URL, so racing callers share one connection;
                    // e.g. one in CLOSED (stage 4) is replaced, one in OPEN (stage 2) is kept.
                    HttpWsConnection(url)
                } else {
                    old
                }
            }!!
    }

    override fun canProxy(task: Task): Boolean {
        // Any exception while parsing makes the handler decline the task instead of throwing.
        val uri = try {
            Uri.parse(task.currentRequest.url)
        } catch (e: Exception) {
            return false
        }
        // Only HttpRequest tasks qualify, and the scheme must equal lowercase ws or wss exactly.
        return task.currentRequest is HttpRequest && (uri.scheme == "ws" || uri.scheme == "wss")
    }

    override suspend fun execute(task: Task): Result<Response> {
        return connectionFor(task.currentRequest.url).execute(task)
    }

    /**
     * A task not sent yet is flagged, so its execute fails at once.
     */
    override fun cancel(task: Task) {
        task.futureCancelled = true
        // Only an existing connection is asked to cancel; the suspending cancel is launched in the
        // task's scope.
        connections[task.currentRequest.url]?.let { connection ->
            task.scope.launch { connection.cancel(task) }
        }
    }

    override fun preconnect(request: Request): Flow<WebsocketStateInfo>? {
        val connection = connectionFor(request.url)
        // Starts connecting now; the caller watches progress through the returned flow.
        connection.tryEstablishConnection()
        return connection.stateFlow
    }

    override fun getHttpWsConnectionState(request: Request): WebsocketState? {
        // Null until a connection exists for this exact URL.
        return connections[request.url]?.stateFlow?.value?.currentState
    }
}
