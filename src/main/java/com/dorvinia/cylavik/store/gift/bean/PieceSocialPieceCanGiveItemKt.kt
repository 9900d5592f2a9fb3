/*
 * Converts a protocol piece into its list item, copying four fields unchanged; selected stays
 * false unless the caller passes it.
 */
@file:JvmName("PieceSocialPieceCanGiveItemKt")

package com.dorvinia.cylavik.store.gift.bean

import com.tortevan.protocol.business.bean.PieceSocialPieceCanGive

fun PieceSocialPieceCanGive.toPieceSocialPieceCanGiveItem(selected: Boolean = false): PieceSocialPieceCanGiveItem {
    return PieceSocialPieceCanGiveItem(desc, giveStatus, ownedNum, pieceBaseInfo, selected)
}
