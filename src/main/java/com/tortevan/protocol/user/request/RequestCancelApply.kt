/*
 * Holds one nullable token string as a Struct payload and nothing else.
 */
package com.tortevan.protocol.user.request

import com.zentezo.quasafen.lthrift.Struct

data class RequestCancelApply(
    @JvmField
    var token: String?
) : Struct
