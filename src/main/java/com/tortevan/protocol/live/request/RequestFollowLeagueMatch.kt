package com.tortevan.protocol.live.request

import com.zentezo.quasafen.lthrift.Struct

/**
 * 关注预约赛事
 */
data class RequestFollowLeagueMatch(
    @JvmField var liveId : String?,
    @JvmField var leagueId : String?,
    @JvmField var matchId:String?,
) : Struct {
}
