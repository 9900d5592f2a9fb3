/*
 * Maps integer online-state codes to enum values.
 */
package com.dorvinia.cylavik.commonbusiness.user.def

enum class UserOnlineState(val value: Int) {
    //默认
    Undefine(0),

    //在房间没有麦
    InRoom(1),

    //在麦上
    OnMic(2),

    PlayingGame(3);

    companion object {
        /**
         * Unknown codes, such as 7, fall back to Undefine instead of throwing.
         */
        @JvmStatic
        fun fromValue(value: Int): UserOnlineState =
            values().firstOrNull { it.value == value } ?: Undefine
    }
}
