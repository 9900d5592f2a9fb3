package com.tortevan.protocol.business.request

import com.zentezo.quasafen.lthrift.Struct

/**
 * 轮询直播间礼物
 */
data class RequestLiveGiftPolling(
    @JvmField
    var timestamp: Long?,
    /**
     *  赛事 ID（可空）
     */
    @JvmField
    var performanceId: String?,
    /**
     *  直播间 ID
     */
    @JvmField
    var liveId: String?
): Struct
