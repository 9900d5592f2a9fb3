/*
 * Decorates a WebsocketConn so that each text send the inner connection accepts reports the
 * string's length to a callback; cancel and close pass straight through.
 */
package com.zentezo.component.quasafen.dispatch.strategy.traffics

import com.zentezo.component.quasafen.transport.interfaces.protocol.ws.WebsocketConn
import quasafen.report.QuasafenLogger

class TrafficsWebsocketConn(
    private val websocketConn: WebsocketConn,
    private val sentLength: (Long) -> Unit
) : WebsocketConn {

    override fun send(text: String): Boolean {
        return websocketConn.send(text).also {
            if (it) {
                QuasafenLogger.logDebug("TrafficsWebsocketConn", "send text length: ${text.length}")
                // The reported value is text.length, which counts UTF-16 chars rather than encoded
                // bytes; a send that returns false reports nothing.
                sentLength.invoke(text.length.toLong())
            }
        }
    }

    override fun cancel() {
        return websocketConn.cancel()
    }

    override fun close(code: Int, reason: String?): Boolean {
        return websocketConn.close(code, reason)
    }
}
