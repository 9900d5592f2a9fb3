/*
 * Rank type keys: two plain ranks in camel case, then room, sent and received gift ranks, each in
 * weekly and monthly form.
 */
package com.dorvinia.cylavik.rank.bean

class RankType {
    companion object {
        const val globalRank = "globalRank"
        const val rechargeRank = "rechargeRank"
        const val ROOM_GIFT_WEEK = "ROOM_GIFT_WEEK"
        const val ROOM_GIFT_MONTH = "ROOM_GIFT_MONTH"
        const val GIFT_SEND_WEEK = "GIFT_SEND_WEEK"
        const val GIFT_SEND_MONTH = "GIFT_SEND_MONTH"
        const val GIFT_RECEIVED_WEEK = "GIFT_RECEIVED_WEEK"
        const val GIFT_RECEIVED_MONTH = "GIFT_RECEIVED_MONTH"
    }
}
