package com.dorvinia.cylavik.liveroom.roomsetting

import com.tortevan.protocol.user.bean.SimpleUser

/**
 * hitType is mutable and part of equals, so changing it alters equality.
 */
data class SearchShareItem(val simpleUser: SimpleUser, var hitType: SearchHitType = SearchHitType.ID) : ShareItem(simpleUser)
