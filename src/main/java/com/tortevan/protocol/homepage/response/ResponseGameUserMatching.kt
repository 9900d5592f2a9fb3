package com.tortevan.protocol.homepage.response

import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct

import kotlin.jvm.JvmField

/**
 * 匹配请求
 */
data class ResponseGameUserMatching(
  @JvmField var rcode: Int?,
  @JvmField var matchingDelayTime: Int?,
  @JvmField var prompt: Prompt?,
):Struct
