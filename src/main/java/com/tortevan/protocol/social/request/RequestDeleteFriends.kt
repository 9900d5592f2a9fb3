/*
 * Mutable request holding a single required, non-null target uid.
 */
package com.tortevan.protocol.social.request

import com.zentezo.quasafen.lthrift.Struct

data class RequestDeleteFriends(
    @JvmField
    var targetUid: String
) : Struct
