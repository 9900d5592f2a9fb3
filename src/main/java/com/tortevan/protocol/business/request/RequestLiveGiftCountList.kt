package com.tortevan.protocol.business.request

import com.zentezo.quasafen.lthrift.Struct

/**
 * 获取直播间礼物数量列表
 */
data class RequestLiveGiftCountList(
    @JvmField
    var dataMd5: String?,
    /**
     *  直播间 ID
     */
    @JvmField
    var liveId: String?
): Struct
