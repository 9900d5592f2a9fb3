/*
 * String constants naming where the rank screen was opened from.
 */
package com.dorvinia.cylavik.rank.bean

class EntryType {

    companion object {
        // 房外主页入口
        const val OUT_ROOM = "OUT_ROOM"
        // 房内
        const val IN_ROOM = "IN_ROOM"
        // 开黑
        const val GAME = "GAME"
    }
}
