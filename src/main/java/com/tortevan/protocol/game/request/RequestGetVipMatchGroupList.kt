/*
 * Holds two nullable Int fields, currency and searchCondition, in a mutable Struct.
 */
package com.tortevan.protocol.game.request

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class RequestGetVipMatchGroupList(
    @JvmField
    var currency: Int?,
    @JvmField
    var searchCondition: Int?
): Struct
