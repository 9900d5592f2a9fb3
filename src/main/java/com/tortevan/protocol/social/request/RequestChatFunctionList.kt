/*
 * Mutable request holding a single nullable target user id.
 */
package com.tortevan.protocol.social.request

import com.zentezo.quasafen.lthrift.Struct

data class RequestChatFunctionList(
    @JvmField
    var targetUserId: String?
) : Struct
