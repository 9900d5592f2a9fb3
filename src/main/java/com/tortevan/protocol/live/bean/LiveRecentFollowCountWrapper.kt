/*
 * Pairs a live ID with that live's follow count; either field may be null.
 */
package com.tortevan.protocol.live.bean

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class LiveRecentFollowCountWrapper(
    @JvmField var liveId: String?, @JvmField var liveFollowCount: Int?
) : Struct
