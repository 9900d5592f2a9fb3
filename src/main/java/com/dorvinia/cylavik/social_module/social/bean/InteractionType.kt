/*
 * Interaction kinds, each bound to a fixed integer code held in value.
 */
package com.dorvinia.cylavik.social_module.social.bean

enum class InteractionType(val value: Int) {
    ROOM_CHAT(1001),
    GIFT_AMOUNT_FOR(1002),
    PLAY_TOGETHER(1003),
}
