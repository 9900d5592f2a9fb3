/*
 * Mutable record of a mall piece message, its type, and whether the system and friend pieces were
 * claimed.
 */
package com.dorvinia.cylavik.commonbusiness.bean

data class MallReceivePieceData(
    var msgId: Long? = 0L,
    var type: Int = 0,
    var hasClaimSystemPiece: Boolean = false,
    var hasClaimFriendsPiece: Boolean = false
)
