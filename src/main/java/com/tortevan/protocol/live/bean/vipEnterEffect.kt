/*
 * Struct payload carrying one nullable live-room effect, which may be absent.
 */
package com.tortevan.protocol.live.bean

import com.tortevan.protocol.business.bean.LiveRoomEffectStruct
import com.zentezo.quasafen.lthrift.Struct

data class vipEnterEffect(
    @JvmField
    var liveRoomEffectStruct: LiveRoomEffectStruct?
) : Struct
