package com.tortevan.protocol.live.request

import com.zentezo.quasafen.lthrift.Struct

/**
 * 用户处理直播间的上麦请求
 */
data class RequestBeInvitedUpMicOpResult(
    @JvmField
    var liveId: String?,
    @JvmField
    var inviteUid: String?,//被票请人ID
    @JvmField
    var op: Int?,//1.同意 2.拒绝
    @JvmField
    var inviteUniqId: String?, //邀请票uid随机数


    ) : Struct
