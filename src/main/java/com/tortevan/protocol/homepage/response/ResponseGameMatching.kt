package com.tortevan.protocol.homepage.response

import com.tortevan.protocol.live.bean.SimpleLive
import com.zentezo.quasafen.lthrift.Struct

import kotlin.jvm.JvmField

/**
 * 匹配请求
 */
data class ResponseGameMatching(
  @JvmField var rcode: Int?,
  @JvmField var liveId: Long?,
  @JvmField var live: SimpleLive?,
  @JvmField var matchingDelayTime: Int?,
):Struct
