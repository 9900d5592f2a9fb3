/*
 * Serializable list item with three read-only, nullable fields: description, piece base info and
 * replaceStatus.
 */
package com.dorvinia.cylavik.store.gift.bean

import com.tortevan.protocol.business.bean.PieceSocialPieceBaseInfo
import java.io.Serializable
import me.drakeet.multitype.Item

class PieceSocialPlatformBackItem(
    val desc: String?,
    val pieceBaseInfo: PieceSocialPieceBaseInfo?,
    val replaceStatus: Int?,
) : Serializable, Item
