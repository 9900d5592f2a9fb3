/*
 * Struct holding a nullable lock type code and a nullable password.
 */
package com.tortevan.protocol.live.request

import com.zentezo.quasafen.lthrift.Struct

data class RequestUpdateLiveLock(
    @JvmField var type: Int?,
    @JvmField var password: String?
) : Struct
