/*
 * Callback contract for a socket connection's lifecycle: start, open with the handshake
 * HttpResponse, text or binary messages, closing and closed with a code and reason, and failure
 * with an optional response.
 */
package com.zentezo.component.quasafen.push.impl

import com.zentezo.component.quasafen.transport.interfaces.protocol.http.HttpResponse
import okio.ByteString

/**
 * 连接接口
 */
interface SocketConnectListener {
    fun onStart(context: SocketContext?)

    fun onOpen(context: SocketContext?, response: HttpResponse)

    fun onMessage(context: SocketContext?, text: String?)

    fun onMessage(context: SocketContext?, bytes: ByteString?)

    fun onClosing(context: SocketContext?, code: Int, reason: String?)

    fun onClosed(context: SocketContext?, code: Int, reason: String?)

    fun onFailure(context: SocketContext?, t: Throwable?, response: HttpResponse?)
}
