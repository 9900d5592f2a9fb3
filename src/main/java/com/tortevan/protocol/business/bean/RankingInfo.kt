package com.tortevan.protocol.business.bean

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

/**结构体 RankingInfo**/
data class RankingInfo(
    @JvmField var userId: String?,//用户id
    @JvmField var type: Int?,//榜单类型
    @JvmField var count: Int?//数量
):Struct
