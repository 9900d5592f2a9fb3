package com.tortevan.protocol.business.bean

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

/**结构体 PieceSocialPlatformBack**/
data class PieceSocialPlatformBack(
    @JvmField var pieceBaseInfo: PieceSocialPieceBaseInfo?,
    @JvmField var replaceStatus: Int?,
    @JvmField var desc: String?,
    @JvmField var ownNum: Int?//拥有数量
):Struct
