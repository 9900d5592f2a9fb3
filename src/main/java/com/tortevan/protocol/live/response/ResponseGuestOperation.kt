/*
 * Holds a response carrying a prompt and a nullable Long remainTimeMills, as a Struct.
 */
package com.tortevan.protocol.live.response

import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct

data class ResponseGuestOperation(
    @JvmField
    var prompt: Prompt?,
    @JvmField
    var remainTimeMills: Long?
) : Struct
