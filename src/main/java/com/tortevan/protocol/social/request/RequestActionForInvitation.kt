/*
 * Mutable request pairing a nullable invitation id with a nullable action code.
 */
package com.tortevan.protocol.social.request

import com.zentezo.quasafen.lthrift.Struct

data class RequestActionForInvitation(
    @JvmField
    var invitationId: String?,
    @JvmField
    var action: Int?
) : Struct
