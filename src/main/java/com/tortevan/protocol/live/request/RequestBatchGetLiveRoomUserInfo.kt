package com.tortevan.protocol.live.request

import com.zentezo.quasafen.lthrift.Struct

/**
 * 批量获取直播间缓存用户信息
 */
data class RequestBatchGetLiveRoomUserInfo(
    @JvmField
    var liveId: String,
    @JvmField
    var userIds: MutableList<String>?
) : Struct
