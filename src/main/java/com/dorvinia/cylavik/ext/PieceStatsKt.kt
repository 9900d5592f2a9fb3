/*
 * Sums what is still left to give or to receive across a piece's stats, counting missing values as
 * zero; isAllReceived also logs each entry.
 */
package com.dorvinia.cylavik.ext

import com.tortevan.protocol.business.bean.PieceSocialPieceStats
import com.dorvinia.cylavik.lzlogan.Logz

/**
 * 判断一块碎片是否已经送完
 */
fun List<PieceSocialPieceStats>.isAllGiven(): Boolean {
    var totalRemaining = 0
    forEach { stats ->
        val canGive = stats.canGiveTotal ?: 0
        val hadGive = stats.hadGive ?: 0
        // The total is net: entries (5 can, 3 given) and (0, 2) sum to 0, so the result is true.
        // An empty list is also true.
        totalRemaining += canGive - hadGive
    }
    return totalRemaining == 0
}

/**
 * 判断一块碎片是否领取完了
 */
fun List<PieceSocialPieceStats>.isAllReceived(): Boolean {
    var totalRemaining = 0
    forEach { stats ->
        val canReceive = stats.canReceiveTotal ?: 0
        val hadReceive = stats.hadReceive ?: 0
        val remaining = canReceive - hadReceive
        totalRemaining += remaining
        Logz.tag("receivePiece")
            .d("quality: ${stats.quality}, canReceiveTotal: ${stats.canReceiveTotal}, hadReceive: ${stats.hadReceive}")
    }
    return totalRemaining == 0
}
