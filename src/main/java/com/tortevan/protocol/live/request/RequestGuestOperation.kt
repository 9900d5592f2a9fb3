package com.tortevan.protocol.live.request

import com.zentezo.quasafen.lthrift.Struct

/**
 * 嘉宾操作
 *
 * operation：操作类型
 */
data class RequestGuestOperation(
    @JvmField var liveId: String,
    @JvmField var operation: Int,
    @JvmField var targetSeatId: Int?
) : Struct
