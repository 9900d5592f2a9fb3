/*
 * Maps a protocol give record to its list item by position; friendFlag and receiveStatus are both
 * Int?, so swapping them would still compile.
 */
@file:JvmName("PieceSocialPieceGiveRecordItemKt")

package com.dorvinia.cylavik.store.gift.bean

import com.tortevan.protocol.business.bean.PieceSocialPieceGiveRecord

fun PieceSocialPieceGiveRecord.toPieceSocialPieceGiveRecordItem(): PieceSocialPieceGiveRecordItem {
    return PieceSocialPieceGiveRecordItem(
        friendFlag,
        giveRecordId,
        giveTime,
        pieceBaseInfo,
        receiveStatus,
        user,
        userWidget
    )
}
