package com.tortevan.protocol.social.request

import com.tortevan.protocol.social.bean.InviteUsersExtInfo
import com.zentezo.quasafen.lthrift.Struct

/**
 * 发起邀请
 */
data class RequestInviteUsers(
    @JvmField var userIds: List<String>?,
    @JvmField var inviteTargetId: String?,
    @JvmField var type: Int?,
    @JvmField var extInfo: InviteUsersExtInfo?
):Struct
