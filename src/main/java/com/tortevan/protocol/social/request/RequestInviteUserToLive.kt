/*
 * Mutable request with a nullable list of user ids, nullable live info and a nullable invite
 * message; data-class equality compares all three.
 */
package com.tortevan.protocol.social.request

import com.tortevan.protocol.social.bean.InvitationLiveInfo
import com.zentezo.quasafen.lthrift.Struct

data class RequestInviteUserToLive(
    @JvmField
    var userIds: List<String>?,
    @JvmField
    var liveInfo: InvitationLiveInfo?,
    @JvmField
    var inviteMsg: String?
) : Struct
