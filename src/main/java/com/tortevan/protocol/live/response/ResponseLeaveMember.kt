/*
 * Holds only a nullable prompt; @JvmField exposes it as a public Java field.
 */
package com.tortevan.protocol.live.response

import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct

data class ResponseLeaveMember(
	@JvmField var prompt: Prompt?,
) : Struct
