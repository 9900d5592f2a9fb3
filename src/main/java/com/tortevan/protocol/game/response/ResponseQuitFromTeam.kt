/*
 * Holds the reply to leaving a team, which carries only an optional prompt.
 */
package com.tortevan.protocol.game.response

import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct

data class ResponseQuitFromTeam(
    /**
     * 提示
     */
    @JvmField
    var prompt: Prompt?
) : Struct
