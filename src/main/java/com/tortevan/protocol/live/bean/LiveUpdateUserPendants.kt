/*
 * Holds a single nullable liveId and implements Struct, with no other fields.
 */
package com.tortevan.protocol.live.bean

import com.zentezo.quasafen.lthrift.Struct

data class LiveUpdateUserPendants(
    @JvmField
    var liveId: String?
): Struct
