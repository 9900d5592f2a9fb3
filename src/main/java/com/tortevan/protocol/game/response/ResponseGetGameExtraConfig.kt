/*
 * Response message holding a Prompt, an integer rcode and the extra config as a single string.
 */
package com.tortevan.protocol.game.response

import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct

data class ResponseGetGameExtraConfig(@JvmField var prompt: Prompt?,
                                      @JvmField var rcode: kotlin.Int?,
                                      @JvmField var gameExtraConfig: kotlin.String?) : Struct
