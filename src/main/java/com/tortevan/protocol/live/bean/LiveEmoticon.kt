package com.tortevan.protocol.live.bean

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

/**
 * 直播间表情
 */
public data class LiveEmoticon(
    @JvmField var emotionId: String?,
    @JvmField var image: String?,
    @JvmField var name: String?,
    @JvmField var aspect: Double?,
    @JvmField var factor: Double?,
    @JvmField var svgaPackageId: String?,
) : Struct
