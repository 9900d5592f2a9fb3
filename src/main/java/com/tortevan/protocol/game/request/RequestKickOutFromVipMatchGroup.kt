/*
 * Struct data class of two nullable strings, each reassignable after the object is built.
 */
package com.tortevan.protocol.game.request

import com.zentezo.quasafen.lthrift.Struct

data class RequestKickOutFromVipMatchGroup(
    @JvmField var groupId: String?,
    @JvmField var targetUserId: String?,
) : Struct
