/*
 * Response struct holding a nullable rcode and prompt; either may be absent.
 */
package com.tortevan.protocol.live.response

import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct

data class ResponseRoomPayPlay(
    @JvmField
    var rcode: Int?,
    @JvmField
    var prompt: Prompt?,
) : Struct
