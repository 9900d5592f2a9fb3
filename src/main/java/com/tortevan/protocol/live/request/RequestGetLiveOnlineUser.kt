package com.tortevan.protocol.live.request

import com.zentezo.quasafen.lthrift.Struct

/**
 * 获取直播间在线用户
 */
data class RequestGetLiveOnlineUser(
    @JvmField var liveId : String?,
    @JvmField var size:Int?,
    @JvmField var after : String?,
) : Struct {


}
