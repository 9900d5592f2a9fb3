package com.tortevan.protocol.user.bean

import com.zentezo.quasafen.lthrift.Struct

/**
 * 用户等级
 */
data class UserAssectsLevel(
    @JvmField var level: Int?,
    // 等级图片Url
    @JvmField var levelImageUrl: String?,
) : Struct
