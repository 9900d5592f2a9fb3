package com.dorvinia.cylavik.liveroom.roomsetting

import com.tortevan.protocol.social.bean.FriendInfo

/**
 * isChecked is part of equals/hashCode, so toggling it changes hash-keyed lookups.
 */
data class InviteFriendInfo(val info: FriendInfo, var isChecked: Boolean = false) {
    /** The same flag, under the name the share screens set it by. */
    var isSelected: Boolean
        get() = isChecked
        set(value) {
            isChecked = value
        }
}
