/*
 * A push connection's state: connecting, connected or disconnected.
 */
package com.zentezo.component.net.websocket.model

enum class ConnStatus {
    CONNECTING,
    CONNECTED,
    DISCONNECT
}
