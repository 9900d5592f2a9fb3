/*
 * The response's only content is a prompt, which may be null.
 */
package com.tortevan.protocol.business.response

import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct

data class ResponseMarkVipLevelPaid(
    @JvmField var prompt: Prompt?,
):Struct
