/*
 * Holds prompt, rcode and fruitFightInfo for a slice reply; copy() can change one field and keep
 * the other two.
 */
package com.tortevan.protocol.gameplaying.response

import com.tortevan.protocol.common.Prompt
import com.tortevan.protocol.gameplaying.bean.FruitFightInfo
import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class ResponseSliceFruit(

    @JvmField
    var prompt: Prompt?,

    @JvmField
    var rcode: Int?,

    @JvmField
    var fruitFightInfo: FruitFightInfo?


) : Struct
