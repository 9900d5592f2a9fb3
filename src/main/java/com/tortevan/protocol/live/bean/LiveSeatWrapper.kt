/*
 * Carries one live room's seat snapshot: a timestamp, the seats, a separate njSeat and per-user
 * profile panels.
 */
package com.tortevan.protocol.live.bean

import com.zentezo.quasafen.lthrift.Struct

/**
 * Both lists may be null and may hold null elements.
 */
data class LiveSeatWrapper(
    @JvmField
    var timestamp: Long?,
    @JvmField
    var seats: List<LiveSeat?>?,
    @JvmField
    var njSeat: LiveSeat?,
    @JvmField
    var liveId: String?,
    @JvmField
    var liveUserProfilePanels: List<LiveUserProfilePanel?>?
) : Struct
