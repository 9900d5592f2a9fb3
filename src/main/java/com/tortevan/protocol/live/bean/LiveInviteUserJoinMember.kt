/*
 * Records one user's invitation of another in a live room.
 */
package com.tortevan.protocol.live.bean

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

/**
 * Fields match LiveInviteUserOnSeat, but the constructor takes them in a different order.
 */
data class LiveInviteUserJoinMember(
    @JvmField var inviteUniqId: String?,
    @JvmField var inviteUserId: String?,
    @JvmField var invitedUserId: String?,
    @JvmField var liveId: String?,
    @JvmField var msg: String?,
) : Struct
