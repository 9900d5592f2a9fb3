package com.zentezo.component.net.websocket.observer

import com.zentezo.component.net.websocket.model.ConnInfo

/**
 * Told each time the push connection of appId changes state.
 */
interface ConnStatusObserver {
    fun onConnStatus(appId: String, info: ConnInfo)
}
