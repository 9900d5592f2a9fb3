package com.tortevan.protocol.business.bean

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

//云雕数据
data class SpineInfo(
    @JvmField
    var jsonUrl: String?,
    @JvmField
    var atlasUrl: String?,
    @JvmField
    var pngUrl: String?,
) : Struct
