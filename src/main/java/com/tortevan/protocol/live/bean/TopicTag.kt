/*
 * Mutable record of a tag value with its name, color string and background image URL.
 */
package com.tortevan.protocol.live.bean

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class TopicTag(
    @JvmField var topicTag: String?,
    @JvmField var name: String?,
    @JvmField var color: String?,
    @JvmField var bgImgUrl: String?
) : Struct
