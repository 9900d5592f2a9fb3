package com.tortevan.protocol.live.bean

import com.zentezo.quasafen.lthrift.Struct

/**
 * @param  liveId liveId 直播间ID
 * @param  applyUid 申请上麦用户id
 * @param  applyUniqId 申请上麦用户唯一id
 */
data class LiveApplyOnSeat(
    @JvmField var liveId:String?,
    @JvmField var applyUid:String?,
    @JvmField var applyUniqId:String?,
) : Struct
