/*
 * Serializable list item for one piece that can be given; selected is its only mutable, non-null
 * field.
 */
package com.dorvinia.cylavik.store.gift.bean

import com.tortevan.protocol.business.bean.PieceSocialPieceBaseInfo
import java.io.Serializable
import me.drakeet.multitype.Item

class PieceSocialPieceCanGiveItem(
    val desc: String?,
    val giveStatus: Int?,
    val ownedNum: Int?,
    val pieceBaseInfo: PieceSocialPieceBaseInfo?,
    var selected: Boolean = false,
) : Serializable, Item
