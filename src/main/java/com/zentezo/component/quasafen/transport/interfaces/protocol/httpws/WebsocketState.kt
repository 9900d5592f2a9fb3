package com.zentezo.component.quasafen.transport.interfaces.protocol.httpws

/**
 * The state of a WebSocket connection; [stage] orders them, so a stage at or past CLOSING means
 * the connection is going or gone.
 */
enum class WebsocketState(val stage: Int) {
    IDLE(0),
    CONNECTING(1),
    OPEN(2),
    CLOSING(3),
    CLOSED(4)
}
