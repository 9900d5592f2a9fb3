/*
 * Holds the reply to setting a VIP match group's configuration; its single field is a nullable
 * prompt.
 */
package com.tortevan.protocol.game.response

import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct

data class ResponseSetVipMatchGroupConfig(
    @JvmField
    var prompt: Prompt?
) : Struct
