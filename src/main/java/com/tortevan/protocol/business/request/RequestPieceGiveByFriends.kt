package com.tortevan.protocol.business.request

import com.zentezo.quasafen.lthrift.Struct

/**
 * 好友赠送碎片
 */
data class RequestPieceGiveByFriends(
    /**
     *  赛事ID
     */
    @JvmField
    var performanceId: String?
): Struct
