package com.tortevan.protocol.live.request

import com.zentezo.quasafen.lthrift.Struct

/**
 * 操作直播间操作
 */
data class RequestBanUser(
    @JvmField
    var liveId: String,
    @JvmField
    var userId: String,
    @JvmField
    var type: Int//0取消禁用 1禁用
) : Struct
