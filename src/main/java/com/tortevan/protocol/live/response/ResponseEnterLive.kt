/*
 * Response struct for entering a live, holding a result code, prompt, call channel, live id and
 * SimpleLive, each of which may be null.
 */
package com.tortevan.protocol.live.response

import com.tortevan.protocol.common.Prompt
import com.tortevan.protocol.common.StructAICallChannel
import com.tortevan.protocol.live.bean.SimpleLive
import com.zentezo.quasafen.lthrift.Struct

data class ResponseEnterLive(
	@JvmField var rcode: Int?,
	@JvmField var prompt: Prompt?,
	@JvmField var callChannel: StructAICallChannel?,
    @JvmField var liveId : Long?,
    @JvmField var live: SimpleLive?
) : Struct
