/*
 * Mutable request with a nullable performance id and access token, plus a required integer type.
 */
package com.tortevan.protocol.social.request

import com.zentezo.quasafen.lthrift.Struct

data class RequestGetFriends(
    @JvmField
    var performanceId: String?,
    @JvmField
    var type: Int,
    @JvmField
    var accessToken: String?
) : Struct
