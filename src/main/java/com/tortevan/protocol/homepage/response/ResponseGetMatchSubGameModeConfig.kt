/*
 * Carries a prompt and a nullable SubGameModeInfo list as a Struct; unlike the other replies here,
 * it has no rcode field.
 */
package com.tortevan.protocol.homepage.response

import com.tortevan.protocol.common.Prompt
import com.tortevan.protocol.homepage.bean.SubGameModeInfo
import com.zentezo.quasafen.lthrift.Struct

data class ResponseGetMatchSubGameModeConfig(
    @JvmField var prompt: Prompt?,
    @JvmField var subGameModeInfoList: List<SubGameModeInfo>?
) : Struct
