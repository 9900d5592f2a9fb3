package com.tortevan.protocol.live.response

import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct

/**
 * 回复上麦邀请
 */
data class ResponseReplyMemberInvite(
    @JvmField
    var prompt: Prompt?,
) : Struct
