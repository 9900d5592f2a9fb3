/*
 * Holds a game id, match type, state and config id, each nullable and mutable.
 */
package com.tortevan.protocol.homepage.request

import com.zentezo.quasafen.lthrift.Struct

import kotlin.jvm.JvmField

data class RequestStartGameMatch(
  @JvmField var gameId: String?,
  @JvmField var matchType: Int?,
  @JvmField var state: Int?,
  @JvmField var gameConfigId: String?,
):Struct
