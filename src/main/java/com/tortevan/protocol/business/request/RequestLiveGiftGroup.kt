package com.tortevan.protocol.business.request

import com.zentezo.quasafen.lthrift.Struct

/**
 * 获取直播间礼物分组
 */
data class RequestLiveGiftGroup(
    @JvmField
    var dataMd5: String?,
    /**
     *  礼物来源
     */
    @JvmField
    var source: Int?,
    /**
     *  直播间 ID
     */
    @JvmField
    var liveId: String?
): Struct
