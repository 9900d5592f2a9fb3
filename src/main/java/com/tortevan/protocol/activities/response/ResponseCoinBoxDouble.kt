/*
 * Carries a coin count and a prompt, both nullable, as a Struct data class.
 */
package com.tortevan.protocol.activities.response

import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct

data class ResponseCoinBoxDouble(
    @JvmField
    var gainCoin: Int?,
    @JvmField
    var prompt: Prompt?
) : Struct
