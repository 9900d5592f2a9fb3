/*
 * Ties a userId to its MemberInfo and a list of RankingInfo entries.
 */
package com.tortevan.protocol.live.bean

import com.tortevan.protocol.business.bean.RankingInfo
import com.zentezo.quasafen.lthrift.Struct

/**
 * rankingInfo may be null and may contain null entries.
 */
data class LiveUserProfilePanel(
    @JvmField
    var userId: String?,
    @JvmField
    var memberInfo: MemberInfo?,
    @JvmField
    var rankingInfo: List<RankingInfo?>?
) : Struct
