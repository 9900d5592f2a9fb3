package com.tortevan.protocol.user.response

import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

/**
 * Description:获取游客token返回
 */
data class ResponseGuestToken(
    @JvmField var prompt: Prompt?,
    @JvmField var uniqueKey: String?
): Struct
