/*
 * Describes a gift as a Struct that keeps giftId and actualGiftId, each with its own cover, side
 * by side.
 */
package com.tortevan.protocol.live.bean

import com.tortevan.protocol.user.bean.SimpleUser
import com.zentezo.quasafen.lthrift.Struct

import kotlin.jvm.JvmField

/**
 * The recipient is held as a SimpleUser object rather than an id.
 */
data class GiftInfo(
    @JvmField var giftCover: String?,
    @JvmField var toUser: SimpleUser?,
    @JvmField var count: Int?,
    @JvmField var giftType: Int?,
    @JvmField var giftId: Long?,
    @JvmField var actualGiftId: Long?,
    @JvmField var actualGiftCover: String?
) : Struct
