/*
 * Holds a nullable prompt, result code and status flag, so every read needs a null check.
 */
package com.tortevan.protocol.activities.response

import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class ResponseGetVipRedotShow(
    @JvmField var prompt: Prompt?,
    @JvmField var rcode: Int?,
    @JvmField var status: Boolean?
) : Struct
