package com.tortevan.protocol.live.response

import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct

/**
 * 上麦模式
 */
data class ResponseSetOnMicMode(
    @JvmField
    var prompt: Prompt?,
    @JvmField
    var rcode: Int?,
    @JvmField
    var curtStatus: Int?,
) : Struct
