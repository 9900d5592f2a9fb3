package com.tortevan.protocol.live.request

import com.zentezo.quasafen.lthrift.Struct

/**
 * 发起直播间用户删除评论
 */
data class RequestDeleteLiveComment(
    @JvmField
    var commentId: String?,
    @JvmField
    var liveId: String?
) : Struct
