/*
 * A response with a single nullable Prompt, exposed as a mutable public field.
 */
package com.tortevan.protocol.user.response

import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class ResponseCancelApply(
        @JvmField var prompt: Prompt?) : Struct
