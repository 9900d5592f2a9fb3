package com.zentezo.component.net.websocket.observer

import com.zentezo.component.net.websocket.impl.SubscribeResult

/**
 * Told how subscribing to a topic of appId ended.
 */
interface TopicsObserver {
    fun onSubscribe(appId: String, topic: String, result: SubscribeResult)
}
