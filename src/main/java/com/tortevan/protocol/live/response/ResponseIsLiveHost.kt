/*
 * Carries a nullable prompt and role type; the role type defaults to 1 when omitted.
 */
package com.tortevan.protocol.live.response

import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct

data class ResponseIsLiveHost(
	@JvmField var prompt: Prompt?,
	@JvmField var roleType: Int? = 1
) : Struct
