/*
 * Holds a nullable result code and prompt; rcode is the first constructor argument.
 */
package com.tortevan.protocol.live.response

import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct

data class ResponseKickUser(
	@JvmField var rcode: Int?,
	@JvmField var prompt: Prompt?,
) : Struct
