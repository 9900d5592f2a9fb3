package com.tortevan.protocol.user.response

import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

/**
 * Description:离线用户
 */
data class ResponseOfflineUser(
    @JvmField var prompt: Prompt?,
    @JvmField var rcode: Int?
): Struct
