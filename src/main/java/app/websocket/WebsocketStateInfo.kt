package app.websocket

import com.zentezo.component.quasafen.transport.interfaces.protocol.httpws.WebsocketState

/**
 * WebSocket 状态信息。
 *
 * [state] 为当前链路状态，[throwable] 为可选的异常原因。
 */
data class WebsocketStateInfo(
    val state: WebsocketState,
    val throwable: Throwable? = null
)
