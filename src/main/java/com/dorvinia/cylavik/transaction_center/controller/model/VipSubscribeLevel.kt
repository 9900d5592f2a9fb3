/*
 * Maps a stored integer tier to its enum constant: 0 gives KNIGHT, 1 gives SULTAN, and any other
 * integer, such as 5, gives NORMAL, whose level is -1.
 */
package com.dorvinia.cylavik.transaction_center.controller.model

enum class VipSubscribeLevel(val level: Int) {
    /**
     * 普通级别
     */
    NORMAL(-1),

    /**
     * 骑士
     */
    KNIGHT(0),

    /**
     * 苏丹
     */
    SULTAN(1);

    companion object {
        fun Int.toVipSubscribeLevel(): VipSubscribeLevel {
            return when (this) {
                KNIGHT.level -> {
                    KNIGHT
                }
                SULTAN.level -> {
                    SULTAN
                }
                else -> NORMAL
            }
        }
    }
}
