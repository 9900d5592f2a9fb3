package com.tortevan.protocol.live.request

import com.zentezo.quasafen.lthrift.Struct

/**
 * <p>
 * 赛事比分查询
 * </p>
 */
data class RequestQueryLeagueMatchData(@JvmField var liveId: String?,
                                       @JvmField var performanceId: String?) : Struct
