/*
 * Holds a single nullable Prompt, so the generated copy and equals use only this field.
 */
package com.tortevan.protocol.user.response

import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class ResponseConfirmUserPunish(
        @JvmField var prompt: Prompt?) : Struct
