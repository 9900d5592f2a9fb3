/*
 * Carries a prompt and an integer result code, both nullable and mutable.
 */
package com.tortevan.protocol.live.response

import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct

data class ResponseInviteUserUpMic(
	@JvmField var prompt: Prompt?,
	@JvmField var rcode: Int?,
) : Struct
