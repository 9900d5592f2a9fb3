package com.tortevan.protocol.user.bean

import com.zentezo.quasafen.lthrift.Struct

/**
 * 第三方平台
 */
data class ThirdPart(
    @JvmField var openId: String?,
    @JvmField var unionId: String?,
    @JvmField var nickname: String?,
    @JvmField var gender: Int?,
    @JvmField var portrait: String?,
    @JvmField var appleToken: String?,
) : Struct
