/*
 * Wraps a nullable list of gift groups, whose entries may also be null.
 */
package com.tortevan.protocol.business.bean

import com.zentezo.quasafen.lthrift.Struct

data class LiveGiftGroups(
    @JvmField var groups: MutableList<LiveGiftGroup?>?,
) : Struct
