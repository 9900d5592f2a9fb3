/*
 * Pairs a rank description's text with an image URL as a Struct.
 */
package com.tortevan.protocol.activities.bean

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField
import org.jetbrains.annotations.Nullable

/**
 * Both fields are nullable, so either may be absent.
 */
data class RankDescription(
    @Nullable
    @JvmField
    var descText: String?, //描述文本

    @Nullable
    @JvmField
    var imgUrl: String?, //描述图片

) : Struct
