/*
 * Wraps a push as integer scope and type codes plus a String data payload.
 */
package com.tortevan.protocol.common

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

@SuppressWarnings("PMD.UseVarargs")
data class CommonPushWrapper(
    @JvmField
    var scope: Int?,
    @JvmField
    var type: Int?,
    @JvmField
    var data: String?)
 : Struct
