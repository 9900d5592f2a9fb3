package com.tortevan.protocol.live.response

import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct

/**
 * 检查直播模式
 */
data class ResponseCheckLiveFunModeType(
    @JvmField var prompt: Prompt?,
    @JvmField var rcode: Int?
) : Struct
