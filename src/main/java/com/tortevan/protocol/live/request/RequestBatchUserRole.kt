package com.tortevan.protocol.live.request

import com.zentezo.quasafen.lthrift.Struct

/**
 * 批量查询用户在直播间的身份（房管、主播、游戏搭档）
 */
data class RequestBatchUserRole(
    @JvmField
    var liveId: String,
    @JvmField
    var userIds: List<String>?
) : Struct
