package com.tortevan.protocol.activities.request

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

/**
 * 获取通用奖励列表
 */
data class RequestGetCommonPrizeList(
    @JvmField
    var scence: Int?
) : Struct
