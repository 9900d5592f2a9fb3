package com.tortevan.protocol.business.bean

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

/**结构体 PresentDetail**/
data class PresentDetail(
    @JvmField var id: String?,//道具ID
    @JvmField var type: Int?,
    @JvmField var count: Int?,//数量
    @JvmField var img: String?,//头像地址
    @JvmField var quality: Int?,//头像品质
    @JvmField var duration: Int?//有效期
):Struct
