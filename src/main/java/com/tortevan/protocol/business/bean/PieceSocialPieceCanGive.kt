/*
 * Pairs a piece's base info with its owned count, give-status code and description.
 */
package com.tortevan.protocol.business.bean

import com.zentezo.quasafen.lthrift.Struct

data class PieceSocialPieceCanGive(
    @JvmField var pieceBaseInfo: PieceSocialPieceBaseInfo?,
    @JvmField var ownedNum: Int?,
    @JvmField var giveStatus: Int?,
    @JvmField var desc: String?,
) : Struct
