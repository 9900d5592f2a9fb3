/*
 * Holds the reply describing a user's last game match to re-enter, with its match info and team
 * result.
 */
package com.tortevan.protocol.homepage.response

import com.tortevan.protocol.game.bean.MatchGameInfo
import com.tortevan.protocol.game.bean.TeamMatchResult
import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

/**
 * Every field is nullable, so callers must null-check each one before use.
 */
data class ResponseGetUserLastReEntryGameMatchInfo(
    @JvmField var rcode: Int?,
    @JvmField var gameSubType: Int?,

    @JvmField var businessId: String?,

    @JvmField var matchGameInfo: MatchGameInfo?,
    @JvmField var reEntrytype: Int?,
    @JvmField var gameMatchResult: TeamMatchResult?,
) : Struct
