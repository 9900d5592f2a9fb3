/*
 * Holds one nullable secretKey string as a Struct payload.
 */
package com.tortevan.protocol.user.request

import com.zentezo.quasafen.lthrift.Struct

data class RequestDeviceBindInfo(
    @JvmField
    var secretKey: String?
) : Struct
