package com.tortevan.protocol.social.bean

import com.zentezo.quasafen.lthrift.Struct

/** 邀请扩展信息 */
data class InviteUsersExtInfo(
    @JvmField var inviteUsersVipMatchExtInfo: InviteUsersVipMatchExtInfo?
) : Struct
