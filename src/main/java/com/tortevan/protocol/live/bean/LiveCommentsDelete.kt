package com.tortevan.protocol.live.bean

import com.zentezo.quasafen.lthrift.Struct

/**
 * 直播弹幕删除信息
 */
data class LiveCommentsDelete(
    @JvmField var commentId: String?,
    @JvmField var liveId: String?
) : Struct
