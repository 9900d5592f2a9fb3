/*
 * Struct data class holding two nullable strings as mutable public JVM fields.
 */
package com.tortevan.protocol.game.request

import com.zentezo.quasafen.lthrift.Struct

data class RequestQuitFromVipMatchGroup(
    @JvmField var configId: String?,
    @JvmField var groupId: String?,
) : Struct
