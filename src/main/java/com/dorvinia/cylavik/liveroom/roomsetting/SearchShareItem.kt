package com.dorvinia.cylavik.liveroom.roomsetting

import com.tortevan.protocol.user.bean.SimpleUser

/**
 * type is mutable and part of equals, so changing it alters equality.
 */
data class SearchShareItem(val user: SimpleUser,var type: SearchHitType = SearchHitType.ID):ShareItem(user)
