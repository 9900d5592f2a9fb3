/*
 * Wraps a single nullable prompt as the whole reply, with no result code.
 */
package com.tortevan.protocol.live.response

import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct

data class ResponseJoinMember(
	@JvmField var prompt: Prompt?,
) : Struct
