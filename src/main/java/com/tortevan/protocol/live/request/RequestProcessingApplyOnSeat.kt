package com.tortevan.protocol.live.request

import com.tortevan.protocol.live.bean.LiveApplyOnSeat
import com.zentezo.quasafen.lthrift.Struct

/**
 * <p>
 * 请求修改连麦状态
 * </p>
 */
data class RequestProcessingApplyOnSeat(
    @JvmField var op: Int?,
    @JvmField var liveApplyOnSeats: List<LiveApplyOnSeat>?
) : Struct
