package com.tortevan.protocol.live.request

import com.zentezo.quasafen.lthrift.Struct

/**
 * 邀请用户上麦
 */
data class RequestInviteUserUpMic(
    @JvmField var liveId: String?,
    @JvmField var targetUid: String?
): Struct
