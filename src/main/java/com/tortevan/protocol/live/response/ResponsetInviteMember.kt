package com.tortevan.protocol.live.response

import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct

/**
 * 邀请上麦
 */
data class ResponsetInviteMember(
    @JvmField
    var prompt: Prompt?,
) : Struct
