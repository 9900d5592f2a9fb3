/*
 * Carries a nullable list of user id strings as a Struct.
 */
package com.tortevan.protocol.game.request

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class RequestBatchGetUserGameExtraConfig(
    @JvmField
    var userIds: List<String>?
): Struct
