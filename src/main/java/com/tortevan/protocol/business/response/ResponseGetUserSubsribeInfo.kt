/*
 * Holds a user's id and subscribe level, with an optional prompt, as one response Struct.
 */
package com.tortevan.protocol.business.response

import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct

data class ResponseGetUserSubsribeInfo(
    @JvmField var prompt: Prompt?,
    @JvmField var userId: String?,
    @JvmField var subscribeLevel: Int?,
) : Struct
