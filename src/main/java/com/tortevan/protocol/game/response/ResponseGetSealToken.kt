/*
 * Struct reply carrying a prompt, a result code and a seal token string, each of which may be
 * null.
 */
package com.tortevan.protocol.game.response

import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct

data class ResponseGetSealToken(
    @JvmField var prompt: Prompt?,
    @JvmField var rcode: Int?,
    @JvmField var sealToken: String?
) : Struct
