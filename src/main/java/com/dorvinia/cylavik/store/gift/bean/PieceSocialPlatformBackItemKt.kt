/*
 * Builds the list item from the protocol bean, passing desc, pieceBaseInfo and replaceStatus
 * through unchanged in constructor order.
 */
@file:JvmName("PieceSocialPlatformBackItemKt")

package com.dorvinia.cylavik.store.gift.bean

import com.tortevan.protocol.business.bean.PieceSocialPlatformBack

fun PieceSocialPlatformBack.toPieceSocialPlatformBackItem(): PieceSocialPlatformBackItem {
    return PieceSocialPlatformBackItem(desc, pieceBaseInfo, replaceStatus)
}
