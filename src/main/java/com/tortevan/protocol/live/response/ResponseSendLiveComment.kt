package com.tortevan.protocol.live.response

import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct

/**
 * 发送评论
 */
data class ResponseSendLiveComment(
    @JvmField
    var prompt: Prompt?,
    @JvmField
    var emotionRepeatStopImageIndex: Int?,
    @JvmField
    var commentId: String?,
) : Struct
