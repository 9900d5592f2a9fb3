/*
 * Request message naming target users plus game, config, scene and team fields, each nullable and
 * mutable.
 */
package com.tortevan.protocol.game.request

import com.zentezo.quasafen.lthrift.Struct

data class RequestTeamUpWithUser(@JvmField var targetUserIdList: kotlin.collections.MutableList<kotlin.String?>?,
                                 @JvmField var gameConfigId: kotlin.String?,
                                 @JvmField var gameId: kotlin.String?,
                                 @JvmField var scene: kotlin.Int?,
                                 @JvmField var teamId: kotlin.String?) : Struct
