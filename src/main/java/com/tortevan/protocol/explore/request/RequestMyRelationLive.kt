/*
 * Carries an optional integer type and an optional performance id as a request struct.
 */
package com.tortevan.protocol.explore.request

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class RequestMyRelationLive(
    @JvmField var type: Int?,
    @JvmField var performanceId: String?
) : Struct
