package com.tortevan.protocol.live.response

import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct

/**
 * 删除麦下
 */
data class ResponseRemoveMember(
    @JvmField
    var prompt: Prompt?,
) : Struct
