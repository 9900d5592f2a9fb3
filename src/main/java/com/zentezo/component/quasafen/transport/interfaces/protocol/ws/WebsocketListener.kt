/*
 * Declares callbacks for a websocket connection's lifecycle and messages. Every method has an
 * empty default, so implementers override only the events they need.
 */
package com.zentezo.component.quasafen.transport.interfaces.protocol.ws

import com.zentezo.component.quasafen.transport.interfaces.protocol.http.HttpResponse
import okio.ByteString

interface WebsocketListener {

    fun onOpen(webSocket: WebsocketConn, response: HttpResponse) {}

    /**
     * Both the throwable and the response may be null, so a handler must check each before using
     * it.
     */
    fun onFailure(webSocket: WebsocketConn, t: Throwable?, response: HttpResponse?) {}

    fun onMessage(webSocket: WebsocketConn, bytes: ByteString?) {}

    fun onMessage(webSocket: WebsocketConn, text: String?) {}

    fun onClosing(webSocket: WebsocketConn, code: Int, reason: String?) {}

    fun onClosed(webSocket: WebsocketConn, code: Int, reason: String?) {}
}
