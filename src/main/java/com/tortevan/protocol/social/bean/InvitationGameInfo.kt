/*
 * Carries teamId, gameId and gameConfigId strings plus winUpto, bets and gameSubType integers, all
 * nullable.
 */
package com.tortevan.protocol.social.bean

import com.zentezo.quasafen.lthrift.Struct

data class InvitationGameInfo(
    @JvmField var teamId: String?,
    @JvmField var gameId: String?,
    @JvmField var gameConfigId: String?,
    @JvmField var winUpto: Int?,
    @JvmField var bets: Int?,
    @JvmField var gameSubType: Int?
) : Struct
