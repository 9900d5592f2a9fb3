/*
 * Holds one page of piece give records with a performanceId and isLastPage flag; every field is
 * nullable.
 */
package com.tortevan.protocol.business.response

import com.tortevan.protocol.business.bean.PieceSocialPieceGiveRecord
import com.zentezo.quasafen.lthrift.Struct

data class ResponsePieceGiveByFriends(
    @JvmField var performanceId: String?,
    @JvmField var isLastPage: Boolean?,
    @JvmField var giveRecords: List<PieceSocialPieceGiveRecord?>?,
) : Struct
