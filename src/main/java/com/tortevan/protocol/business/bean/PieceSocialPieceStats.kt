/*
 * Groups piece counters under a quality code: owned, given against can-give total, received
 * against can-receive total.
 */
package com.tortevan.protocol.business.bean

import com.zentezo.quasafen.lthrift.Struct

data class PieceSocialPieceStats(
    @JvmField var quality: Int?,
    @JvmField var ownedNum: Int?,
    @JvmField var hadGive: Int?,
    @JvmField var canGiveTotal: Int?,
    @JvmField var hadReceive: Int?,
    @JvmField var canReceiveTotal: Int?,
) : Struct
