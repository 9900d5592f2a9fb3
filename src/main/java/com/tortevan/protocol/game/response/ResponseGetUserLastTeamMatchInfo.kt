/*
 * Struct reply pairing a team id with a prompt and match game info, with every field nullable and
 * mutable.
 */
package com.tortevan.protocol.game.response

import com.tortevan.protocol.common.Prompt
import com.tortevan.protocol.game.bean.MatchGameInfo
import com.zentezo.quasafen.lthrift.Struct

data class ResponseGetUserLastTeamMatchInfo(
    @JvmField var teamId: String?,
    @JvmField var prompt: Prompt?,
    @JvmField var gameInfo: MatchGameInfo?,
) : Struct
