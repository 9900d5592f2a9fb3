package com.zentezo.component.quasafen.transport.interfaces.protocol.ws

/**
 * An open WebSocket connection, as handed to a WebsocketListener.
 */
interface WebsocketConn {
    fun send(text: String): Boolean

    fun cancel()

    fun close(code: Int, reason: String?): Boolean
}
