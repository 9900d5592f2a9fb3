package com.tortevan.protocol.business.bean

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

/**
 * 宝箱礼物特效
 */
data class BoxWelvaLio(
    @JvmField var effectId:Long?,
    @JvmField var effectType:Int?,
    @JvmField var gift:Gift?,
    @JvmField var ability:Int?,
    @JvmField var resource:BoxWelvaLioResource?
) : Struct
