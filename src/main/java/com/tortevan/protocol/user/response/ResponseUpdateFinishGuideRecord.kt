/*
 * Carries a single nullable prompt with no default, so callers must pass it explicitly.
 */
package com.tortevan.protocol.user.response

import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class ResponseUpdateFinishGuideRecord(
    //提示信息
    @JvmField
    var prompt: Prompt?,
) : Struct
