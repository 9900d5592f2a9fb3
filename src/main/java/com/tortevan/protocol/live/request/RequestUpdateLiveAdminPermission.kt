/*
 * Struct pairing a live id string with an integer permissionFlag, neither nullable.
 */
package com.tortevan.protocol.live.request

import androidx.annotation.Keep
import com.zentezo.quasafen.lthrift.Struct

@Keep
data class RequestUpdateLiveAdminPermission(
    @JvmField var liveId: String,
    @JvmField var permissionFlag: Int
): Struct
