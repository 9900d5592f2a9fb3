/*
 * Response struct pairing a nullable Prompt with a WealthLevel; @JvmField exposes both as plain
 * fields without accessors.
 */
package com.tortevan.protocol.business.response

import com.tortevan.protocol.business.bean.WealthLevel
import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct

data class ResponseQueryUserWealthLevelConfig (
    @JvmField
    var prompt: Prompt?,
    @JvmField
    var wealthLevel: WealthLevel?
) : Struct
