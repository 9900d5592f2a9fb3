/*
 * Carries a prompt and a single effect as a Struct, and either field may be null.
 */
package com.tortevan.protocol.business.request

import com.tortevan.protocol.business.bean.Effect
import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class ResponseGetEffectById(
    @JvmField var prompt: Prompt?,
    @JvmField var effect: Effect?
): Struct
