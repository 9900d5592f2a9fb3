/*
 * Request body for subscribing to a topic, with service defaulting to subscribe, type to req and
 * seq to 0.
 */
package com.zentezo.component.quasafen.push.model

import androidx.annotation.Keep

@Keep
data class SubscribeTopicReq(
    var service: String = "subscribe",
    var type: String = "req",
    var seq: Long = 0L,
    var data: TopicData?
)
