/*
 * Each guide action carries a fixed integer code in value.
 */
package com.dorvinia.cylavik.game.game.widget.def

enum class LudoGuideType(val value: Int) {
    SendEmoticon(1),SendGift(2), SendFriendRequest(3), CheckProfile(4)
}
