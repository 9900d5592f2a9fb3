/*
 * Holds the reply to leaving a VIP match group, which carries only an optional prompt.
 */
package com.tortevan.protocol.game.response

import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct

data class ResponseQuitFromVipMatchGroup(
    /**
     * 提示
     */
    @JvmField
    var prompt: Prompt?
) : Struct
