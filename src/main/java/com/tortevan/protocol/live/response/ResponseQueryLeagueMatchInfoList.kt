package com.tortevan.protocol.live.response

import com.tortevan.protocol.common.Prompt
import com.tortevan.protocol.live.bean.LeagueInfo
import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

/**
 * 响应，查询赛事对局信息列表
 */
data class ResponseQueryLeagueMatchInfoList(
    @JvmField var prompt: Prompt?,//提示信息
    @JvmField var rcode: Int?,//状态码
    @JvmField var leagueInfoList: List<LeagueInfo>?,//赛事信息list
    @JvmField var leagueId: String?,//赛事id
    @JvmField var matchId: String?,//对局id
) : Struct
