/*
 * Pairs optional piece base info with a record id string as one immutable value.
 */
package com.dorvinia.cylavik.store.gift.widget

import com.dorvinia.cylavik.common.base.models.bean.PieceSocialPieceBaseInfoData

data class ReceivePieceData(
    val pieceInfo: PieceSocialPieceBaseInfoData?,
    val recordId: String
)
