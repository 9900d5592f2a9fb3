/*
 * Struct holding only a nullable Long live ID, unlike the String live IDs in the other requests.
 */
package com.tortevan.protocol.live.request

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class RequestLeaveLive(
    @JvmField var liveId: Long?
) : Struct
