/*
 * Carries a nullable Prompt and a nullable list of InvitationLiveInfo; either may be null
 * independently of the other.
 */
package com.tortevan.protocol.social.request

import com.tortevan.protocol.common.Prompt
import com.tortevan.protocol.social.bean.InvitationLiveInfo
import com.zentezo.quasafen.lthrift.Struct

data class ResponseGetChatLiveMode(
    @JvmField var prompt: Prompt?,
    @JvmField var liveInfos: List<InvitationLiveInfo>?
):Struct
