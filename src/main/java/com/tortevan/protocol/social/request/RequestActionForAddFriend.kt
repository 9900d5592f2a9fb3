/*
 * Mutable request holding an integer action and a nullable record id.
 */
package com.tortevan.protocol.social.request

import com.zentezo.quasafen.lthrift.Struct

data class RequestActionForAddFriend(
    @JvmField
    var action: Int,
    @JvmField
    var recordId: String?
) : Struct
