/*
 * Kinds of user ban, coded 0 for speaking and 1 for entering the room.
 */
package com.dorvinia.cylavik.live_center.controller.constant

enum class LiveBanUserType(val value: Int) {
    /**
     * 禁言
     */
    Speak(0),

    /**
     * 禁止进房
     */
    EnterRoom(1);
}
