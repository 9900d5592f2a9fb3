/*
 * Same three nullable fields as the join and slice replies; data class equality compares all
 * three, fruitFightInfo included.
 */
package com.tortevan.protocol.gameplaying.response

import com.tortevan.protocol.common.Prompt
import com.tortevan.protocol.gameplaying.bean.FruitFightInfo
import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class ResponseOpenGame(

    @JvmField
    var prompt: Prompt?,

    @JvmField
    var rcode: Int?,

    @JvmField
    var fruitFightInfo: FruitFightInfo?


) : Struct
