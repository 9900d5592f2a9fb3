/*
 * Response struct pairing a nullable Prompt with a WealthLevelMainConfig; both constructor
 * arguments are required, though either may be null.
 */
package com.tortevan.protocol.business.response

import com.tortevan.protocol.business.bean.WealthLevelMainConfig
import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct

data class ResponseQueryWealthLevelConfig (
    @JvmField
    var prompt: Prompt?,
    @JvmField
    var wealthLevelMainConfig: WealthLevelMainConfig?
) : Struct
