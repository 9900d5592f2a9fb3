/*
 * Groups a list of piece stats with the VIP value and the give counters for one response.
 */
package com.tortevan.protocol.business.response

import com.tortevan.protocol.business.bean.PieceSocialPieceStats
import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct

/**
 * Only prompt has a default, and it comes last, so a five-argument positional call still compiles
 * with prompt null.
 */
data class ResponseMyPieceStats(
    @JvmField var stats: List<PieceSocialPieceStats?>?,
    @JvmField var isVip: Int?,
    @JvmField var hasPieceCanGive: Boolean?,
    @JvmField var hadGiveNotFriend: Int?,
    @JvmField var canGiveTotalNotFriend: Int?,
    @JvmField var prompt: Prompt? = null,
) : Struct
