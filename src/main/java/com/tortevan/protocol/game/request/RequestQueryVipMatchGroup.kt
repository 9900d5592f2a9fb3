/*
 * Struct data class holding a single nullable string as a public JVM field.
 */
package com.tortevan.protocol.game.request

import com.zentezo.quasafen.lthrift.Struct

data class RequestQueryVipMatchGroup(
    @JvmField var groupId: String?,
) : Struct
