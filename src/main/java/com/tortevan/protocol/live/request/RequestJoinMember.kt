/*
 * Struct with a nullable live ID and a nullable integer member price.
 */
package com.tortevan.protocol.live.request

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class RequestJoinMember(
    @JvmField var liveId: String?,
    @JvmField var memberPrice: Int?
) : Struct
