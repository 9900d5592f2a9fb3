/*
 * Response struct pairing a nullable prompt with a nullable integer rcode.
 */
package com.tortevan.protocol.live.response

import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct

data class ResponseBeInvitedUpMicOpResult(
	@JvmField var prompt: Prompt?,
	@JvmField var rcode: Int?
) : Struct
