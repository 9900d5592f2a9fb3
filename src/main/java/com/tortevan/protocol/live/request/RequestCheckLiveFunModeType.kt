package com.tortevan.protocol.live.request

import com.zentezo.quasafen.lthrift.Struct

/**
 *游戏搭档检测接口
 */
data class RequestCheckLiveFunModeType(
    @JvmField
    var liveId: String?,//直播间ID
    @JvmField
    var funModeType: String?,//对应直播间AppId
    @JvmField
    var gameId: String?,//游戏ID
    @JvmField
    var gameConfigId: String?,//游戏配置id

    ) : Struct
