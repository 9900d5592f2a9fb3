/*
 * Carries only a nullable prompt; data class equality compares that one field.
 */
package com.tortevan.protocol.live.response

import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct

data class ResponseManageGuest(
	@JvmField var prompt: Prompt?,
) : Struct
