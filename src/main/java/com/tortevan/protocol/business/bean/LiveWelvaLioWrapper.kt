package com.tortevan.protocol.business.bean

import com.zentezo.quasafen.lthrift.Struct

/**
 * 礼物特效集合
 */
data class LiveWelvaLioWrapper(
    @JvmField var effects: MutableList<LiveRoomEffectStruct?>?,
) : Struct
