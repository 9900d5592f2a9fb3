/*
 * Holds one fruit's id, code, names and status in a mutable data class where every property may be
 * null.
 */
package com.tortevan.protocol.gameplaying.bean

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class FruitFightFruit(

    @JvmField
    var fruitId: Int?,

    @JvmField
    var fruitCode: String?,

    @JvmField
    var fruitName: String?,

    @JvmField
    var fruitEnName: String?,

    @JvmField
    var fruitArName: String?,

    @JvmField
    var fruitStatus: Int?,

) : Struct
