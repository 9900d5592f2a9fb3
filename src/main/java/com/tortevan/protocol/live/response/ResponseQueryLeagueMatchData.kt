package com.tortevan.protocol.live.response

import com.tortevan.protocol.common.Prompt
import com.tortevan.protocol.live.bean.LeagueMatchData
import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

/**
 * 响应，查询赛事对局数据
 */
data class ResponseQueryLeagueMatchData(
    @JvmField var prompt: Prompt?,//提示信息
    @JvmField var rcode: Int?,//状态码
    @JvmField var requestInterval: Int?,//请求间隔
    @JvmField var performanceId: String?,
    @JvmField var leagueMatchData: LeagueMatchData?,//赛事对局数据
) : Struct
