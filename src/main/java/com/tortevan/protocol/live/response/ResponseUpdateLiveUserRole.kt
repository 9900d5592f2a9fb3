package com.tortevan.protocol.live.response

import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct

/**
 * 更新用户身份
 */
data class ResponseUpdateLiveUserRole(
    @JvmField
    var rcode: Int?,
    @JvmField
    var prompt: Prompt?,
) : Struct
