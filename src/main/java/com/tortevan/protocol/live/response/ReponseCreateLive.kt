/*
 * Response struct carrying a nullable prompt and a nullable SimpleLive, exposed to Java as plain
 * fields.
 */
package com.tortevan.protocol.live.response

import com.tortevan.protocol.common.Prompt
import com.tortevan.protocol.live.bean.SimpleLive
import com.zentezo.quasafen.lthrift.Struct

data class ReponseCreateLive(
	@JvmField var prompt: Prompt?,
	@JvmField var live: SimpleLive?
) : Struct
