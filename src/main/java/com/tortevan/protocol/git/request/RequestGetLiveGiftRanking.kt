package com.tortevan.protocol.git.request

import com.zentezo.quasafen.lthrift.Struct

/** 获取直播间的礼物排行榜 */
data class RequestGetLiveGiftRanking(

  @JvmField
  var liveId: Long?
) : Struct
