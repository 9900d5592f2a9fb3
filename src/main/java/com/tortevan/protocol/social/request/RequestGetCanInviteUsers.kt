/*
 * Mutable request holding a single nullable performance id.
 */
package com.tortevan.protocol.social.request

import com.zentezo.quasafen.lthrift.Struct

data class RequestGetCanInviteUsers(
    @JvmField
    var performanceId: String?
) : Struct
