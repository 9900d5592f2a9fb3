/*
 * Returns true when owned counts, with nulls as zero, sum to zero, including empty lists.
 */
package com.dorvinia.cylavik.store.gift.mvvm.viewmodel

import com.tortevan.protocol.business.bean.PieceSocialPieceStats

fun ArrayList<PieceSocialPieceStats>.hasNoOwnedPieces(): Boolean {
    return this.sumOf { it.ownedNum ?: 0 } == 0
}
