package com.tortevan.protocol.live.bean

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

/**
 * 直播密码
 */
data class LivePasswordInfo(
    @JvmField var passwordInfoId: String?,
    @JvmField var userId: String?,
    @JvmField var liveid: String?,
    @JvmField var password: String?,
    @JvmField var expireTime: Long?,
    @JvmField var lockState: Boolean?,
) : Struct
