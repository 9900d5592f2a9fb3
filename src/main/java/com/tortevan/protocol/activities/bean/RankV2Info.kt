/*
 * Groups a rank list of RankMember entries with a separate rankUser entry, performanceId,
 * countdownTime, memberType and totalScore, all nullable.
 */
package com.tortevan.protocol.activities.bean

import com.zentezo.quasafen.lthrift.Struct

import kotlin.jvm.JvmField

/**
 * A null rank list and an empty one are distinct states, and equality compares list contents.
 */
data class RankV2Info(
    @JvmField var rank: List<RankMember>?,
    @JvmField var performanceId: String?,
    @JvmField var countdownTime: Long?,
    @JvmField var rankUser: RankMember?,
    @JvmField var memberType: Int?,
    @JvmField var totalScore: Long?
) : Struct {

    override fun toString(): String {
        return "RankV2Info(rank=$rank, performanceId=$performanceId, countdownTime=$countdownTime, rankUser=$rankUser, memberType=$memberType, totalScore=$totalScore)"
    }
}
