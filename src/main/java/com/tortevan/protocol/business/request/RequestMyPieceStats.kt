package com.tortevan.protocol.business.request

import com.zentezo.quasafen.lthrift.Struct

/**
 * 获取我的碎片统计
 */
data class RequestMyPieceStats(
    /**
     *  类型
     */
    @JvmField
    var type: Int?
): Struct
