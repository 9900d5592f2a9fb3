package com.tortevan.protocol.user.response

import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

/**
 * 绑定平台
 */
data class ResponseBindPlatform(
        @JvmField var prompt: Prompt?) : Struct
