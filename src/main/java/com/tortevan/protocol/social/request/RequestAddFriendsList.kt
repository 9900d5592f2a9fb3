/*
 * Mutable request with a nullable performance id and a nullable type.
 */
package com.tortevan.protocol.social.request

import com.zentezo.quasafen.lthrift.Struct

data class RequestAddFriendsList(
    @JvmField
    var performanceId: String?,
    @JvmField
    var type: Int?
) : Struct
