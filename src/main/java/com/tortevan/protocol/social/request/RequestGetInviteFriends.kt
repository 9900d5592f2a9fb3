/*
 * Mutable request with a required integer type, plus a nullable performance id, game id and game
 * subtype.
 */
package com.tortevan.protocol.social.request

import com.zentezo.quasafen.lthrift.Struct

data class RequestGetInviteFriends(
    @JvmField
    var performanceId: String?,
    @JvmField
    var type: Int,
    @JvmField
    var gameId: String?,
    @JvmField
    var gameSubType: Int?
) : Struct
