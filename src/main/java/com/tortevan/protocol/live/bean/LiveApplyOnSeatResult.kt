package com.tortevan.protocol.live.bean

import com.zentezo.quasafen.lthrift.Struct

/**
 * 上麦申请处理结果
 * @param  liveId liveId 直播间ID
 * @param  userId userId 用户id
 * @param  result result 主播通过或拒绝
 */
data class LiveApplyOnSeatResult(
    @JvmField var liveId:String?,
    @JvmField var userId:String?,
    @JvmField var result:Boolean?,
) : Struct
