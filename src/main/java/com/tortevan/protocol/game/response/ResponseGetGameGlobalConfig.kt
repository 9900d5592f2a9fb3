/*
 * Response message holding a Prompt, an integer rcode and a GameGlobalConfig value; every field is
 * nullable and mutable.
 */
package com.tortevan.protocol.game.response

import com.tortevan.protocol.common.Prompt
import com.tortevan.protocol.game.bean.GameGlobalConfig
import com.zentezo.quasafen.lthrift.Struct

data class ResponseGetGameGlobalConfig(@JvmField var prompt: Prompt?,
                                       @JvmField var rcode: kotlin.Int?,
                                       @JvmField var gameGlobalConfig: GameGlobalConfig?) : Struct
