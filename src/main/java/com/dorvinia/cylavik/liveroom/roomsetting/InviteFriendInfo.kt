package com.dorvinia.cylavik.liveroom.roomsetting

import com.tortevan.protocol.social.bean.FriendInfo

/**
 * selected is part of equals/hashCode, so toggling it changes hash-keyed lookups.
 */
data class InviteFriendInfo(val friendInfo: FriendInfo,var selected:Boolean = false)
