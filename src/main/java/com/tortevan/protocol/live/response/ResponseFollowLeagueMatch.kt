package com.tortevan.protocol.live.response

import com.tortevan.protocol.common.Prompt
import com.tortevan.protocol.live.bean.LeagueInfo
import com.zentezo.quasafen.lthrift.Struct

/**
 * 关注联赛消息
 */
data class ResponseFollowLeagueMatch(
    @JvmField var prompt: Prompt?,
    @JvmField var rcode: Int?,
    @JvmField var leagueInfoList: List<LeagueInfo>?
) : Struct
