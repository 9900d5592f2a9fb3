package com.tortevan.protocol.live.response

import com.tortevan.protocol.live.bean.LiveRoomUserInfo
import com.zentezo.quasafen.lthrift.Struct

/**
 * 批量获取直播间用户信息
 */
data class ResponseBatchGetLiveRoomUserInfo(
    /**
     * 直播间用户信息
     */
    @JvmField var liveRoomUserInfos : List<LiveRoomUserInfo>?,
) : Struct
