/*
 * Data class Struct for receiverId, GivePieceParams, source and liveId, all nullable.
 */
package com.tortevan.protocol.business.request

import com.tortevan.protocol.business.bean.GivePieceParams
import com.zentezo.quasafen.lthrift.Struct

/**
 * copy() replaces single fields; all four fields drive equality.
 */
data class RequestGivePiece(
        @JvmField
        var receiverId: String?,
        @JvmField
        var givePieceParams: GivePieceParams?,
        @JvmField
        var source: Int?,
        @JvmField
        var liveId: String?) : Struct
