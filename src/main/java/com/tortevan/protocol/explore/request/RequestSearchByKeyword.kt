/*
 * Wraps one optional search keyword in a request struct.
 */
package com.tortevan.protocol.explore.request

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class RequestSearchByKeyword(
    @JvmField
    var keyword: String?
) : Struct
