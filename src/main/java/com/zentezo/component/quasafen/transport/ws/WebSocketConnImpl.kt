/*
 * Wraps an OkHttp WebSocket as a WebsocketConn, passing cancel, close and send straight through to
 * it.
 */
package com.zentezo.component.quasafen.transport.ws

import com.zentezo.component.quasafen.transport.interfaces.protocol.ws.WebsocketConn
import okhttp3.WebSocket

class WebSocketConnImpl(okhttpWs: WebSocket) : WebsocketConn {
    private val socket = okhttpWs

    override fun cancel() {
        return socket.cancel()
    }

    override fun close(code: Int, reason: String?): Boolean {
        return socket.close(code, reason)
    }

    /**
     * Returns OkHttp's result, which is false when the text could not be queued.
     */
    override fun send(text: String): Boolean {
        return socket.send(text)
    }

}
