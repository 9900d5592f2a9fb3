/*
 * Request body for unsubscribing the topics held in data, tagged with seq.
 */
package com.zentezo.component.quasafen.push.model

import androidx.annotation.Keep

@Keep
data class UnsubscribeReq(
    var service: String = "unsubscribe",
    var type: String = "req",
    var seq: Long = 0,
    /**
     * 取消订阅的话题
     */
    var data: TopicData?
)
