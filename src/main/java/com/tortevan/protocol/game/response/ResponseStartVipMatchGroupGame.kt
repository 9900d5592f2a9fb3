/*
 * Holds the reply to starting a VIP match group game, which carries only a nullable prompt.
 */
package com.tortevan.protocol.game.response

import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct

data class ResponseStartVipMatchGroupGame(
    /**
     * 提示
     */
    @JvmField
    var prompt: Prompt?
) : Struct
