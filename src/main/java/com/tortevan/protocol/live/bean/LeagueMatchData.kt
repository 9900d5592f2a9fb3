/*
 * Describes one match: home and away teams, status, score entries, start and match times, and a
 * detail-page link.
 */
package com.tortevan.protocol.live.bean

import com.zentezo.quasafen.lthrift.Struct

data class LeagueMatchData(
    @JvmField var homeTeam: TeamInfo?,
    @JvmField var awayTeam: TeamInfo?,
    /**
     * 比赛状态
     */
    @JvmField var status: Int?,
    /**
     * 比分
     */
    @JvmField var matchPointInfoList: MutableList<MatchPointInfo>?,
    @JvmField var startTimeMillis: Long?,
    @JvmField var matchTimeMillis: Long?,
    /**
     * 跳转详情页使用的链接
     */
    @JvmField var jumpDetailPageAction: String?,
) : Struct
