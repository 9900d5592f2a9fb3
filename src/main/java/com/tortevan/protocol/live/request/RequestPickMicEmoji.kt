/*
 * Struct pairing a nullable live ID with a nullable MicEmoji from the bean package.
 */
package com.tortevan.protocol.live.request

import com.tortevan.protocol.live.bean.MicEmoji
import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class RequestPickMicEmoji(
    @JvmField var liveId: String?,
    @JvmField var emoji: MicEmoji?
) : Struct
