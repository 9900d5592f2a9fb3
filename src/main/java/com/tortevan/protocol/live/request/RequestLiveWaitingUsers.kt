/*
 * Struct carrying a single required, non-null String live ID.
 */
package com.tortevan.protocol.live.request

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class RequestLiveWaitingUsers(
    @JvmField var liveId: String,
) : Struct {
}
