package com.tortevan.protocol.live.bean

import com.zentezo.quasafen.lthrift.Struct

/**
 * 直播角标消息
 */
data class LiveBadgeNotificationsWrapper(
    @JvmField var liveId: String?,
    @JvmField var liveFollowCount:Int?,
    @JvmField var liveMemberCount:Int?,
    @JvmField var liveMomentsCount:Int?,
) : Struct
