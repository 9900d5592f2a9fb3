/*
 * Carries one emotion message as a Struct whose fields may all be null.
 */
package com.tortevan.protocol.live.bean

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class LiveEmotionMsg(
    @JvmField var emotionId: String?,
    @JvmField var svgaPackageId: String?,
    @JvmField var repeatStopImageIndex: Int?,
) : Struct
