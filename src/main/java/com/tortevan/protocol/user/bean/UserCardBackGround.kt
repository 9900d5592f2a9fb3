package com.tortevan.protocol.user.bean

import com.zentezo.quasafen.lthrift.Struct

/**
 * 个人卡片背景
 */
data class UserCardBackGround(
    @JvmField var dressBgUrl: String?,//装扮背景地址
    @JvmField var svgaUrl: String?,//动效地址
    @JvmField var expirationTime: Long?,//过期时间
    @JvmField var bgColors: String?//背景色值
) : Struct
