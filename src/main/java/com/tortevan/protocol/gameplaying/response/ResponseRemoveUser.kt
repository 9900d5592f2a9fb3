/*
 * Two-field reply, prompt and rcode, both nullable; @JvmField means Java sees fields, not getters.
 */
package com.tortevan.protocol.gameplaying.response

import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class ResponseRemoveUser(

    @JvmField
    var prompt: Prompt?,

    @JvmField
    var rcode: Int?


) : Struct
