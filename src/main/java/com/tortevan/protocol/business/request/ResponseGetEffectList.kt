/*
 * Carries a prompt and a nullable list of effects as a Struct; the list's elements are non-null.
 */
package com.tortevan.protocol.business.request

import com.tortevan.protocol.business.bean.Effect
import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class ResponseGetEffectList(
    @JvmField var prompt: Prompt?,
    @JvmField var effects: MutableList<Effect>?
): Struct
