/*
 * Struct carrying a non-null live id, user id and integer role.
 */
package com.tortevan.protocol.live.request

import androidx.annotation.Keep
import com.zentezo.quasafen.lthrift.Struct

@Keep
data class RequestUpdateLiveUserRole(
    @JvmField var liveId: String,
    @JvmField var userId: String,
    @JvmField var role: Int
) : Struct
