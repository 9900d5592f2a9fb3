package com.tortevan.protocol.homepage.response

import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct

import kotlin.jvm.JvmField

/**
 * 取消匹配
 */
data class ResponseCancelGameUserMatching(
  @JvmField var rcode: Int?,
  @JvmField var prompt: Prompt?,
):Struct
