/*
 * Groups a list of OnLiveUser entries with a total count, a push time and a live id into one
 * Struct.
 */
package com.tortevan.protocol.common

import com.zentezo.quasafen.lthrift.Struct

data class OnLineUserWrapper(
    @JvmField var total: Int?,
    @JvmField var onLineUsers: List<OnLiveUser>?,
    @JvmField var pushTime: Long?,
    @JvmField var liveId:String?,
): Struct
