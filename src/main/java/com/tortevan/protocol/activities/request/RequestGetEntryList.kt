package com.tortevan.protocol.activities.request

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

/**
 * 首页入口列表
 */
data class RequestGetEntryList(
    @JvmField
    var rankConfig: String?
) : Struct
