/*
 * Pairs a share url with its description, and either may be null.
 */
package com.tortevan.protocol.live.bean

import com.zentezo.quasafen.lthrift.Struct

data class LiveShareInfo(
    @JvmField
    var url: String?,
    @JvmField
    var description: String?
) : Struct
