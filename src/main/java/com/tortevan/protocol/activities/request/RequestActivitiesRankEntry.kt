package com.tortevan.protocol.activities.request

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

/**
 * 排行榜-获取排行榜列表
 */
data class RequestActivitiesRankEntry(
    @JvmField
    var type: Int?
) : Struct
