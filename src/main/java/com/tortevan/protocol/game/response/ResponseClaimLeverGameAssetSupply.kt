/*
 * Response message with a nullable Prompt and a nullable integer rcode.
 */
package com.tortevan.protocol.game.response

import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct

data class ResponseClaimLeverGameAssetSupply(@JvmField var prompt: Prompt?,
                                             @JvmField var rcode: kotlin.Int?) : Struct
