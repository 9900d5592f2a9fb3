package com.tortevan.protocol.activities.request

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

/**
 * 小宝箱翻倍接口
 */
data class RequestCoinBoxDouble(
    @JvmField
    var recordId: Long?
) : Struct
