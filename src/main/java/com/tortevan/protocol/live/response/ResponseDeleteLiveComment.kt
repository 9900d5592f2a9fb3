/*
 * Response struct whose only content is a nullable prompt.
 */
package com.tortevan.protocol.live.response

import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct

data class ResponseDeleteLiveComment(
	@JvmField var prompt: Prompt?
) : Struct
