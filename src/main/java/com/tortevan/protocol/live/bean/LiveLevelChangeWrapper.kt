/*
 * Pairs a live ID with an action and display text, all nullable.
 */
package com.tortevan.protocol.live.bean

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class LiveLevelChangeWrapper(
    @JvmField
    var liveId: String?,
    @JvmField
    var action: String?,
    @JvmField
    var text: String?
) : Struct
