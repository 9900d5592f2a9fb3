package com.tortevan.protocol.business.request

import com.zentezo.quasafen.lthrift.Struct

/**
 * 获取我的好友
 */
data class RequestMyFunboxFriends(
    /**
     *  赛事ID
     */
    @JvmField
    var performanceId: String?,
    @JvmField
    var ver: Int?
): Struct
