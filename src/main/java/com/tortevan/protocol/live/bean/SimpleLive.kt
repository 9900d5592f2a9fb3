/*
 * Flat mutable record of one live room's ids, state codes, images and name styling. Every field is
 * nullable, so readers must handle absent values.
 */
package com.tortevan.protocol.live.bean

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class SimpleLive(
        @JvmField var liveId: String?,
        @JvmField var userId: String?,
        @JvmField var liveRoomId: String?,
        @JvmField var status: Int?,
        @JvmField var type: Int?,
        @JvmField var model: Int?,
        @JvmField var lock_state: Int?,
        @JvmField var freeSeatStauts: Int?,
        @JvmField var name: String?,
        @JvmField var imageUrl: String?,
        @JvmField var bgUrl: String?,
        @JvmField var roomBand: String?,
        @JvmField var rankTotalAmount: String?,
        @JvmField var rankTotalType: Int?,
        @JvmField var bgEffectUrl: String?,
        @JvmField var dynamicImageUrl: String?,
        @JvmField var nameColor: String?,
        @JvmField var nameBorderColor: String?,
        @JvmField var nameScanColor: String?,
        @JvmField var nameStyle: Int?) : Struct
