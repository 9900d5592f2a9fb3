package com.tortevan.protocol.user.bean

import com.zentezo.quasafen.lthrift.Struct

/**
 * 玩家平台上下文信息
 */
data class PlatformInfo(
    @JvmField var type: Int?,
    @JvmField var description: String?,
    @JvmField var extra: String?,
) : Struct
