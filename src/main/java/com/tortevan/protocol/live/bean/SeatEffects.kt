/*
 * Holds nullable URLs, integer type codes and an md5 string as mutable fields.
 */
package com.tortevan.protocol.live.bean

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class SeatEffects(
    @JvmField var materialUrl: String?,
    @JvmField var meaterialType: Int?,
    @JvmField var md5: String?,
    @JvmField var playType: Int?,
    @JvmField var resourceUrl: String?
) : Struct
