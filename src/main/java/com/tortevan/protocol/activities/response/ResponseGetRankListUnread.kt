/*
 * Holds a single nullable Long count of unread likes as a Struct.
 */
package com.tortevan.protocol.activities.response

import com.zentezo.quasafen.lthrift.Struct

data class ResponseGetRankListUnread(
    @JvmField
    var unreadLikeCount: Long?
) : Struct
