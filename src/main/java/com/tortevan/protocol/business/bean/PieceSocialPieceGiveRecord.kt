/*
 * Records one give event: the user, time, piece, receive status, chat widget and friend flag.
 */
package com.tortevan.protocol.business.bean

import com.tortevan.protocol.user.bean.ChatRoomUserWidget
import com.tortevan.protocol.user.bean.SimpleUser
import com.zentezo.quasafen.lthrift.Struct

data class PieceSocialPieceGiveRecord(
    @JvmField var giveRecordId: String?,
    @JvmField var user: SimpleUser?,
    @JvmField var giveTime: Long?,
    @JvmField var pieceBaseInfo: PieceSocialPieceBaseInfo?,
    @JvmField var receiveStatus: Int?,
    @JvmField var userWidget: ChatRoomUserWidget?,
    @JvmField var friendFlag: Int?,
) : Struct
