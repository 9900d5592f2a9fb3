/*
 * Pairs a user id with a fruit id; FruitFightInfo uses it for its outer and winner fields.
 */
package com.tortevan.protocol.gameplaying.bean

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class FruitFightUserFruit(

    @JvmField
    var userId: String?,

    @JvmField
    var fruitId: Int?,

    ) : Struct
