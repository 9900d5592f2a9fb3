package com.tortevan.protocol.social.bean

import com.zentezo.quasafen.lthrift.Struct

/** VIP房邀请信息 */
data class InviteUsersVipMatchExtInfo(
    /** 邀请VIP 对应的游戏ID */
    @JvmField var gameId: String?,
    /** 邀请VIP 对应的游戏配置ID */
    @JvmField var gameConfigId: String?
) : Struct
