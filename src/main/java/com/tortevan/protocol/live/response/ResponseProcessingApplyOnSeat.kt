package com.tortevan.protocol.live.response

import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

/**
 * 响应，处理上麦申请
 */
data class ResponseProcessingApplyOnSeat(
    @JvmField var prompt: Prompt?,//提示信息
    @JvmField var rcode: Int?,//状态码
) : Struct
