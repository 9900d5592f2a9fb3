/*
 * Holds one nullable prompt; copy() builds a new instance without changing the original.
 */
package com.tortevan.protocol.live.response

import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct

data class ResponseManageSeat(
	@JvmField var prompt: Prompt?,
) : Struct
