/*
 * Response struct holding one page of giftable pieces for a performance, with isLastPage telling
 * whether this page is the final one.
 */
package com.tortevan.protocol.business.response

import com.tortevan.protocol.business.bean.PieceSocialPieceCanGive
import com.zentezo.quasafen.lthrift.Struct

/**
 * No field has a default, so every constructor argument must be passed, even as null.
 */
data class ResponseQueryPieceCanGive (
    /**
     * 可赠送的碎片列表
     */
    @JvmField
    var pieceInfos: MutableList<PieceSocialPieceCanGive>?,
    /**
     * 演出id
     */
    @JvmField
    var performanceId: String?,
    /**
     * 是否最后一页
     */
    @JvmField
    var isLastPage: Boolean?
) : Struct
