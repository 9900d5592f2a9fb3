package com.tortevan.protocol.game.bean

import com.tortevan.protocol.user.bean.UserInfo
import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

/**
 * 匹配房间信息
 */
data class MatchGroupInfo(
    @JvmField var members: MutableList<UserInfo>?,
    @JvmField var status: Int?,
    @JvmField var gameInfo: MatchGameInfo?,
    @JvmField var groupId: String?,
    @JvmField var groupShortId: String?,
    @JvmField var enableSeat: Boolean?,
    @JvmField var createUserId : String?,
) : Struct
