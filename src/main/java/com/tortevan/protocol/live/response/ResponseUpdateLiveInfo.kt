package com.tortevan.protocol.live.response

import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct

/**
 * 修改直播信息
 */
data class ResponseUpdateLiveInfo(
    @JvmField
    var rcode: Int?,
    @JvmField
    var prompt: Prompt?,
    @JvmField
    var imageUrl: String?,
) : Struct
