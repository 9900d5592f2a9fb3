/*
 * Wraps one floating-screen entry for a live room, keyed by a sequence id.
 */
package com.tortevan.protocol.live.bean

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

/**
 * The constructor has no defaults, so pass null for giveGiftInfo when there is no gift.
 */
data class LiveFloatingScreenWrapper(
    @JvmField var liveId: String?,
    @JvmField var type: Int?,
    @JvmField var giveGiftInfo: GiveGiftInfo?,//Optional, 礼物信息
    @JvmField var seqId: String?,
) : Struct
