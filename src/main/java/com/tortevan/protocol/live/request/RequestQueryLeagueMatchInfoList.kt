package com.tortevan.protocol.live.request

import com.zentezo.quasafen.lthrift.Struct

/**
 * <p>
 * 赛事直播间赛事信息查询
 * </p>
 */
data class RequestQueryLeagueMatchInfoList(@JvmField var liveId: String?) : Struct
