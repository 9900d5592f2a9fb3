package com.tortevan.protocol.user.bean

import com.zentezo.quasafen.lthrift.Struct

/**
 * Vip勋章信息
 */
data class VipMedal(
    @JvmField var level: Int?,//VIP勋章等级
    @JvmField var imageUrl: String?,//勋章icon
    @JvmField var svgaUrl: String?,//动效地址
) : Struct
