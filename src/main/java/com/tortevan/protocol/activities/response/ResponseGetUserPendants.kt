/*
 * Carries two nullable pendant lists and a prompt; @JvmField exposes each one as a public Java
 * field with no getter or setter.
 */
package com.tortevan.protocol.activities.response

import com.tortevan.protocol.common.PendantInfo
import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class ResponseGetUserPendants(
    @JvmField var pendants: List<PendantInfo>?,

    @JvmField var prompt: Prompt?,

    @JvmField var playPendants: List<PendantInfo>?
) : Struct
