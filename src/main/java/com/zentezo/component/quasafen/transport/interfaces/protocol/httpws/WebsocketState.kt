package com.zentezo.component.quasafen.transport.interfaces.protocol.httpws

/**
 * The state of a WebSocket connection.
 */
enum class WebsocketState {
    IDLE,
    CONNECTING,
    OPEN,
    CLOSING,
    CLOSED
}
