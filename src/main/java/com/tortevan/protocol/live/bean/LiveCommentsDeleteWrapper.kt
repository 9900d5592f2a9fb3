package com.tortevan.protocol.live.bean

import com.zentezo.quasafen.lthrift.Struct

/**
 * 直播弹幕删除信息
 */
data class LiveCommentsDeleteWrapper(
    @JvmField var liveCommentDeletes: List<LiveCommentsDelete>?
) : Struct
