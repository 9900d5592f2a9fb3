package com.tortevan.protocol.homepage.request

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

/**
 *空闲时间状态
 */
data class RequestGetIdleTimeStatus(
    @JvmField var reqFlag: Int?,
) : Struct
