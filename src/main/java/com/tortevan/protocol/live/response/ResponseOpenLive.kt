package com.tortevan.protocol.live.response

import com.tortevan.protocol.common.Prompt
import com.tortevan.protocol.common.StructAICallChannel
import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

/**
 * 响应，开播
 */
data class ResponseOpenLive(
    @JvmField var prompt: Prompt?,//提示信息
    @JvmField var rcode: Int?,//状态码
    @JvmField var callChannel: StructAICallChannel?,//通话频道
    @JvmField var liveId: Long?//live id
) : Struct
