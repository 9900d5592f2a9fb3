package com.tortevan.protocol.business.request

import com.zentezo.quasafen.lthrift.Struct

/**
 * 退还碎片给平台
 */
data class RequestPiece4PlatformBack(
    @JvmField
    var oldPropId: String?
): Struct
