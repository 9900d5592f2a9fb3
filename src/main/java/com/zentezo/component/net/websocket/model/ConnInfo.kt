/*
 * Converts the push library's connection info into a local ConnInfo; a null input yields errorCode
 * 0, a null message and DISCONNECT.
 */
package com.zentezo.component.net.websocket.model

class ConnInfo {
    var errorCode: Int = 0
    var errorMessage: String? = null
    var connStatus: ConnStatus? = null

    companion object {
        fun parseInfo(info: com.zentezo.component.quasafen.push.model.ConnInfo?): ConnInfo {
            return ConnInfo().apply {
                errorCode = info?.errorCode ?: 0
                val information = info?.connStatus
                errorMessage = info?.errorMessage
                // Only CONNECTING and CONNECTED map directly; other statuses and null become
                // DISCONNECT, so parsed results never leave connStatus null.
                connStatus = when (information) {
                    com.zentezo.component.quasafen.push.model.ConnStatus.CONNECTING -> ConnStatus.CONNECTING
                    com.zentezo.component.quasafen.push.model.ConnStatus.CONNECTED -> ConnStatus.CONNECTED
                    else -> ConnStatus.DISCONNECT
                }
            }
        }
    }

}
