/*
 * Groups one league's ID and name with its list of matches.
 */
package com.tortevan.protocol.live.bean

import com.zentezo.quasafen.lthrift.Struct

data class LeagueInfo(
    @JvmField var leagueId: String?,
    @JvmField var name: String?,
    @JvmField var matchInfoList: MutableList<MatchInfo>?,
) : Struct
