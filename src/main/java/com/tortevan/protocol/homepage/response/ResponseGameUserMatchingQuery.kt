package com.tortevan.protocol.homepage.response

import com.tortevan.protocol.common.Prompt
import com.tortevan.protocol.game.bean.GameInfo
import com.tortevan.protocol.game.bean.GameRoundInfo
import com.tortevan.protocol.live.bean.SimpleLive
import com.tortevan.protocol.user.bean.SimpleUser
import com.zentezo.quasafen.lthrift.Struct

import kotlin.jvm.JvmField

/**
 * 匹配状态查询请求数据
 */
data class ResponseGameUserMatchingQuery(
  @JvmField var rcode: Int?,
  @JvmField var liveId: Long?,
  @JvmField var live: SimpleLive?,
  @JvmField var members: List<SimpleUser>?,
  @JvmField var matchResult: Boolean?,
  @JvmField var requestInterval: Int?,
  @JvmField var prompt: Prompt?,
  @JvmField var gameInfo: GameInfo?,
  @JvmField var gameRoundInfo: GameRoundInfo?,
  @JvmField var gameExtraConfig: String?,
):Struct
