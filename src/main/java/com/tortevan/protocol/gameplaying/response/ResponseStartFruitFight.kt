/*
 * Start reply with nullable prompt, rcode and fruitFightInfo; since fields are var, hashCode
 * changes if they change later.
 */
package com.tortevan.protocol.gameplaying.response

import com.tortevan.protocol.common.Prompt
import com.tortevan.protocol.gameplaying.bean.FruitFightInfo
import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class ResponseStartFruitFight(

    @JvmField
    var prompt: Prompt?,

    @JvmField
    var rcode: Int?,

    @JvmField
    var fruitFightInfo: FruitFightInfo?


) : Struct
