package com.tortevan.protocol.social.bean

import com.zentezo.quasafen.lthrift.Struct

/** 邀请内容的直播房间信息 */
data class InvitationLiveInfo(
    /** 直播ID */
    @JvmField var liveId: String?,
    /** 直播类型 */
    @JvmField var type: Int?,
    /** 直播模式 */
    @JvmField var model: Int?,
    /** 直播封面 */
    @JvmField var cover: String?,
    @JvmField var roomBand: String?,
) : Struct
