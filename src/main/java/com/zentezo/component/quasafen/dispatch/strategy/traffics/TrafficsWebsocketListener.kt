/*
 * Wraps a WebsocketListener so that each callback it forwards hands the listener a
 * TrafficsWebsocketConn instead of the raw connection. Any text the listener sends back through
 * that connection, such as a reply from onMessage, is then reported to the sentLength callback.
 * The events themselves, their payloads, codes, reasons and responses are passed on unchanged.
 */
package com.zentezo.component.quasafen.dispatch.strategy.traffics

import com.zentezo.component.quasafen.transport.interfaces.protocol.http.HttpResponse
import com.zentezo.component.quasafen.transport.interfaces.protocol.ws.WebsocketConn
import com.zentezo.component.quasafen.transport.interfaces.protocol.ws.WebsocketListener
import okio.ByteString

class TrafficsWebsocketListener(
    private val originalListener: WebsocketListener,
    private val sentLength: (Long) -> Unit
) : WebsocketListener {
    override fun onOpen(webSocket: WebsocketConn, response: HttpResponse) {
        // A new wrapper is built on every callback, so the listener gets a different conn object
        // each time; only the inner connection and the sentLength callback are shared.
        originalListener.onOpen(wrapWebsocketConn(webSocket), response)
    }

    override fun onMessage(webSocket: WebsocketConn, text: String?) {
        originalListener.onMessage(wrapWebsocketConn(webSocket), text)
    }

    override fun onMessage(webSocket: WebsocketConn, bytes: ByteString?) {
        originalListener.onMessage(wrapWebsocketConn(webSocket), bytes)
    }

    override fun onClosing(webSocket: WebsocketConn, code: Int, reason: String?) {
        originalListener.onClosing(wrapWebsocketConn(webSocket), code, reason)
    }

    override fun onClosed(webSocket: WebsocketConn, code: Int, reason: String?) {
        originalListener.onClosed(wrapWebsocketConn(webSocket), code, reason)
    }

    override fun onFailure(webSocket: WebsocketConn, t: Throwable?, response: HttpResponse?) {
        originalListener.onFailure(wrapWebsocketConn(webSocket), t, response)
    }

    // Wraps the connection so that sent text lengths are reported to sentLength
    private fun wrapWebsocketConn(
        websocketConn: WebsocketConn
    ) = TrafficsWebsocketConn(websocketConn) {
        sentLength(it)
    }
}
