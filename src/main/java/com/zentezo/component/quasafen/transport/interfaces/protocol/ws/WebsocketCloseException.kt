package com.zentezo.component.quasafen.transport.interfaces.protocol.ws

/**
 * A websocket that the peer closed, with the close code and reason it gave.
 */
class WebsocketCloseException(val code: Int, val reason: String) :
    Exception("websocket closed: $code $reason")
