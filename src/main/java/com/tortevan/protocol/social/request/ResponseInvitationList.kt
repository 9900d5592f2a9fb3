/*
 * Holds a nullable list of InvitationInfo, a carouselTime Int and a Prompt, with prompt last among
 * the positional constructor parameters.
 */
package com.tortevan.protocol.social.request

import com.tortevan.protocol.common.Prompt
import com.tortevan.protocol.social.bean.InvitationInfo
import com.zentezo.quasafen.lthrift.Struct

data class ResponseInvitationList(
    @JvmField var invitations: List<InvitationInfo>?,
    @JvmField var carouselTime: Int?,
    @JvmField var prompt: Prompt?
):Struct
