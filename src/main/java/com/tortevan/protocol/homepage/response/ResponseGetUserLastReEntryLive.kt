/*
 * Holds the reply naming the last live room a user can re-enter, with its game, current round and
 * a string of extra game config.
 */
package com.tortevan.protocol.homepage.response

import com.tortevan.protocol.common.Prompt
import com.tortevan.protocol.game.bean.GameInfo
import com.tortevan.protocol.game.bean.GameRoundInfo
import com.tortevan.protocol.live.bean.SimpleLive
import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class ResponseGetUserLastReEntryLive(
    @JvmField var rcode: Int?,
    @JvmField var prompt: Prompt?,
    @JvmField var liveId: Long?,
    @JvmField var live: SimpleLive?,
    @JvmField var gameInfo: GameInfo?,
    @JvmField var gameRoundInfo: GameRoundInfo?,
    @JvmField var gameExtraConfig: String?,
) : Struct
