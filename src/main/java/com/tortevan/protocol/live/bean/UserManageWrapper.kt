/*
 * Struct payload pairing a live room id with an integer operation code.
 */
package com.tortevan.protocol.live.bean

import com.zentezo.quasafen.lthrift.Struct

data class UserManageWrapper(
    @JvmField
    var liveId: String,
    @JvmField
    var operation: Int
) : Struct
