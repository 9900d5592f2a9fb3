/*
 * Struct of required live ID and user ID, plus a nullable duration in seconds.
 */
package com.tortevan.protocol.live.request

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class RequestKickUser(
    @JvmField var liveId: String,
    @JvmField var userId: String,
    @JvmField var timeInSec: Int?,
) : Struct
