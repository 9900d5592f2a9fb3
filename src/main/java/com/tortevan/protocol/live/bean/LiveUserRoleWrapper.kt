/*
 * Pairs a live ID with a LiveUserRole; neither field accepts null.
 */
package com.tortevan.protocol.live.bean

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class LiveUserRoleWrapper(
    @JvmField var liveId: String,
    @JvmField var userRole: LiveUserRole,
) : Struct
