/*
 * Mutable reply holder with a nullable prompt and rcode, exposed as plain Java fields.
 */
package com.tortevan.protocol.gameplaying.response

import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class ResponseEndGame(

    @JvmField
    var prompt: Prompt?,

    @JvmField
    var rcode: Int?


) : Struct
