/*
 * Pairs a nullable Int type with a nullable resource URL string.
 */
package com.tortevan.protocol.game.bean

import com.zentezo.quasafen.lthrift.Struct

import kotlin.jvm.JvmField

data class GameResource(
    @JvmField var type: Int?,
    @JvmField var resourceUrl: String?
): Struct
