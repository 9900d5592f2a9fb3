/*
 * Struct data class with two nullable string fields, compared by value through the generated
 * equals.
 */
package com.tortevan.protocol.game.request

import com.zentezo.quasafen.lthrift.Struct

data class RequestLeverGameAssetCheck(
    @JvmField var configId: String?,
    @JvmField var gameId: String?,
) : Struct
