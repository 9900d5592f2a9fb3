/*
 * Struct naming a live ID, an integer operation code and the target user's ID, all required.
 */
package com.tortevan.protocol.live.request

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class RequestManageGuest(
    @JvmField var liveId: String,
    @JvmField var operation: Int,
    @JvmField var targetUserId: String,
) : Struct
