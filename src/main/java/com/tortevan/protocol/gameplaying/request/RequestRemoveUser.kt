/*
 * Request payload identifying a user, by userId, within one fruit fight.
 */
package com.tortevan.protocol.gameplaying.request

import com.zentezo.quasafen.lthrift.Struct

import kotlin.jvm.JvmField

data class RequestRemoveUser(
    @JvmField var fruitFightId: String,
    @JvmField var userId: String
) : Struct
