/*
 * Mutable request naming a required target uid and an integer type.
 */
package com.tortevan.protocol.social.request

import com.zentezo.quasafen.lthrift.Struct

data class RequestAddFriends(
    @JvmField
    var targetUid: String,
    @JvmField
    var type: Int
) : Struct
