/*
 * Carries one nullable Prompt as a mutable field, and data class equality compares only that
 * field.
 */
package com.tortevan.protocol.user.response

import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class ResponseCancelUser(
        @JvmField var prompt: Prompt?) : Struct
