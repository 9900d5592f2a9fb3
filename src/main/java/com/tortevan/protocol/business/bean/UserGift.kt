package com.tortevan.protocol.business.bean

import com.zentezo.quasafen.lthrift.Struct

/**
 * 用户送出的礼物、或用户收到的礼物
 */
data class UserGift(
    @JvmField var count: Int?,
    @JvmField var gift: Gift?
) : Struct
