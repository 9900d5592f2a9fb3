package com.tortevan.protocol.business.bean

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

/**
 * 礼物特效资源
 */
data class BoxWelvaLioResource(
    @JvmField var giveResourceImgUrl:String?,
    @JvmField var giveResourceAmount:Int?
) : Struct
