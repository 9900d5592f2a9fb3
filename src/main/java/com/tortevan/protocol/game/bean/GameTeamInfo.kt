package com.tortevan.protocol.game.bean

import com.tortevan.protocol.user.bean.SimpleUser
import com.zentezo.quasafen.lthrift.Struct

/**
 * 游戏队伍信息
 */
data class GameTeamInfo(

    @JvmField var teamId: String?,
    @JvmField var members: List<SimpleUser>?
) : Struct
