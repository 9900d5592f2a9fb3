package com.zentezo.component.net.websocket.observer

import com.zentezo.component.net.websocket.model.PushData

/**
 * Told each push message that arrives for appId.
 */
interface PushObserver {
    fun onPush(appId: String?, data: PushData?)
}
