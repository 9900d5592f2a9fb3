package com.zentezo.component.quasafen.push.model

/**
 * State of a push connection. It crosses the process boundary as its ordinal (see ConnInfo).
 */
enum class ConnStatus {
    CONNECTING,
    CONNECTED,
    DISCONNECT
}
