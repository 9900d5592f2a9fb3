package com.tortevan.protocol.live.response

import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct

/**
 * 修改直播间管理员权限
 */
data class ResponseUpdateLiveAdminPermission(
    @JvmField
    var rcode: Int?,
    @JvmField
    var prompt: Prompt?,
) : Struct
