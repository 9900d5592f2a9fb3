package com.tortevan.protocol.live.bean

import com.zentezo.quasafen.lthrift.Struct

/**
 * 直播弹幕样式
 */
data class LiveCommentEffect (
    @JvmField var textColor:Long?,
    @JvmField var bubbleEffectId:Long?,
): Struct
