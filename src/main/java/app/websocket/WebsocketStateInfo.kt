package app.websocket

import com.zentezo.component.quasafen.transport.interfaces.protocol.httpws.WebsocketState

/**
 * WebSocket 状态信息。
 *
 * [currentState] 为当前链路状态，[error] 为可选的异常原因。
 */
data class WebsocketStateInfo(
    val currentState: WebsocketState,
    val error: Throwable? = null
) {
    /** The same state, under the name the lthrift client reads. */
    val state: WebsocketState get() = currentState
}
