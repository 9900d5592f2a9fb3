/*
 * Receives the subscription result of one topic for one app.
 */
package com.zentezo.component.quasafen.push.observer

import com.zentezo.component.quasafen.push.model.SubscribeResult

interface TopicsObserver {
    fun onSubscribe(appId: String, topic: String, result: SubscribeResult)
}
