/*
 * Holds a response carrying a nullable simple live and a prompt, as a Struct.
 */
package com.tortevan.protocol.live.response

import com.tortevan.protocol.common.Prompt
import com.tortevan.protocol.live.bean.SimpleLive
import com.zentezo.quasafen.lthrift.Struct

data class ResponseGetUserLive(
    @JvmField
    var simpleLive: SimpleLive?,
    @JvmField
    var prompt: Prompt?
) : Struct
