/*
 * Pairs a live room ID with the user applying for a seat.
 */
package com.tortevan.protocol.live.bean

import com.zentezo.quasafen.lthrift.Struct

data class LiveApplyOnSeatInfo(
    @JvmField var liveId: String?,
    @JvmField var userInfo: LiveApplyOnSeatUserInfo?,
) : Struct
