/*
 * Cursor-update reply carrying only nullable prompt and rcode, with no fruitFightInfo field.
 */
package com.tortevan.protocol.gameplaying.response

import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class ResponseUpdateFruitCursor(

    @JvmField
    var prompt: Prompt?,

    @JvmField
    var rcode: Int?


) : Struct
