/*
 * Response struct whose constructor takes rcode before prompt; both may be null.
 */
package com.tortevan.protocol.live.response

import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct

data class ResponseFollowLive(
	@JvmField var rcode: Int?,
	@JvmField var prompt: Prompt?
) : Struct
