/*
 * Holds a nullable prompt and result code, plus separate mutable lists of country tags and topic
 * tags, either of which may be null.
 */
package com.tortevan.protocol.explore.response

import com.tortevan.protocol.common.Prompt
import com.tortevan.protocol.live.bean.CountryTag
import com.tortevan.protocol.live.bean.TopicTag
import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class ResponseGetTags(
    @JvmField var prompt: Prompt?,
    @JvmField var rcode: Int?,
    @JvmField var countryTags: MutableList<CountryTag>?,
    @JvmField var topicTags: MutableList<TopicTag>?,
) : Struct
