/*
 * Member level data: an Int level plus image and effect strings; every field may be null.
 */
package com.tortevan.protocol.live.bean

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class MemberInfo(
    @JvmField var level: Int?,
    @JvmField var bgUrl: String?,
    @JvmField var levelIcon: String?,
    @JvmField var levelIconHollow: String?,
    @JvmField var enterRoomEffectSvgaId: String?,
) : Struct
