/*
 * Holds five nullable reply fields, among them requestInterval and fruitFightInfo; no argument has
 * a default, so callers pass all five, even null.
 */
package com.tortevan.protocol.gameplaying.response

import com.tortevan.protocol.common.Prompt
import com.tortevan.protocol.gameplaying.bean.FruitFightInfo
import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class ResponseGetLatestGame(

    @JvmField
    var prompt: Prompt?,

    @JvmField
    var rcode: Int?,

    @JvmField
    var requestInterval: Int?,

    @JvmField
    var fruitFightInfo: FruitFightInfo?,

    @JvmField
    var userRole: Int?


) : Struct
