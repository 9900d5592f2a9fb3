/*
 * Serializable list item for one give record, whose fields are all nullable and come from the
 * protocol record.
 */
package com.dorvinia.cylavik.store.gift.bean

import com.tortevan.protocol.business.bean.PieceSocialPieceBaseInfo
import com.tortevan.protocol.user.bean.ChatRoomUserWidget
import com.tortevan.protocol.user.bean.SimpleUser
import java.io.Serializable
import me.drakeet.multitype.Item

class PieceSocialPieceGiveRecordItem(
    val friendFlag: Int?,
    val giveRecordId: String?,
    val giveTime: Long?,
    val pieceBaseInfo: PieceSocialPieceBaseInfo?,
    var receiveStatus: Int?,
    val user: SimpleUser?,
    val userWidget: ChatRoomUserWidget?,
) : Serializable, Item
