package com.zentezo.quasafen.lthrift.websocket

/**
 * The state of the WebSocket connection a client's calls may go over.
 */
enum class ConnectStatus {
    IDL,
    CONNECTING,
    CONNECTED,
    DISCONNECT
}
