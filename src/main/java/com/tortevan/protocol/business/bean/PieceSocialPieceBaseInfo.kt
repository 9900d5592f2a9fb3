/*
 * Holds one piece's identity and display data: prop and goods ids, quality code, photo, name and
 * type.
 */
package com.tortevan.protocol.business.bean

import com.zentezo.quasafen.lthrift.Struct

data class PieceSocialPieceBaseInfo(
    @JvmField var propId: String?,
    @JvmField var propGoodsId: String?,
    @JvmField var quality: Int?,
    @JvmField var propGoodsPhoto: String?,
    @JvmField var propGoodsName: String?,
    @JvmField var propGoodsType: Int?,
) : Struct
