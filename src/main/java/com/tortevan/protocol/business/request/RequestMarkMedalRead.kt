package com.tortevan.protocol.business.request

import com.zentezo.quasafen.lthrift.Struct

/**
 * 标记勋章已读
 */
data class RequestMarkMedalRead(
    /**
     *  勋章 ID
     */
    @JvmField
    var medalId: String?,
    /**
     *  勋章类型
     */
    @JvmField
    var medalType: Int?
): Struct
