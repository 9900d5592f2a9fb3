/*
 * Struct of live ID, user ID and integer type, all required and exposed as public fields through
 * @JvmField.
 */
package com.tortevan.protocol.live.request

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class RequestIsUserBanned(
    @JvmField var liveId: String,
    @JvmField var userId: String,
    @JvmField var type: Int,
) : Struct
