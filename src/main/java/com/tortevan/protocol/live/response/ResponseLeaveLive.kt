/*
 * Same shape as the kick reply: result code first, then prompt, both nullable.
 */
package com.tortevan.protocol.live.response

import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct

data class ResponseLeaveLive(
	@JvmField var rcode: Int?,
	@JvmField var prompt: Prompt?,
) : Struct
