/*
 * Carries a nullable list of topic names for push requests.
 */
package com.zentezo.component.quasafen.push.model

import androidx.annotation.Keep

@Keep
data class TopicData(
    /**
     * 话题列表
     */
    var topic: List<String>? = null
)
