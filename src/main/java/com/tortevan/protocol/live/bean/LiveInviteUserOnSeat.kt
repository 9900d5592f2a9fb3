/*
 * Records one user's invitation of another onto a seat in a live room, with a message.
 */
package com.tortevan.protocol.live.bean

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

 /**
  * Positional arguments start with inviteUserId, unlike LiveInviteUserJoinMember.
  */
 data class LiveInviteUserOnSeat(
    @JvmField var inviteUserId: String?,
    @JvmField var invitedUserId: String?,
    @JvmField var msg: String?,
    @JvmField var inviteUniqId: String?,
    @JvmField var liveId: String?,
) : Struct
