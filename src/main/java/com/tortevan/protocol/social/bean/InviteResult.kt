package com.tortevan.protocol.social.bean

import com.zentezo.quasafen.lthrift.Struct

/**
 *  邀请结果
 */
data class InviteResult(
    @JvmField var userId: String?,
    /** 邀请记录ID */
    @JvmField var invitationId: String?,
    /** 结果码 */
    @JvmField var code: Int?,
) : Struct
