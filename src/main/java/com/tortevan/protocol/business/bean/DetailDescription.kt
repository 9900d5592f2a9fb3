package com.tortevan.protocol.business.bean

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

/**
 * 详情描述
 */
data class DetailDescription(
    @JvmField var descText:String?,
    @JvmField var imgUrl:String?
) : Struct
