/*
 * Holds content, action and liveId strings for a live room, each of them nullable.
 */
package com.tortevan.protocol.live.bean

import com.zentezo.quasafen.lthrift.Struct

data class LiveUserOverLimit(
    @JvmField
    var content: String?,
    @JvmField
    var action: String?,
    @JvmField
    var liveId: String?
) : Struct
