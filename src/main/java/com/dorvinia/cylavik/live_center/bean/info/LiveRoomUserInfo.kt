/*
 * Groups a room user's profile, relation and role. with replaces the role from a protocol role,
 * and a null input sets the role to null.
 */
package com.dorvinia.cylavik.live_center.bean.info

import com.tortevan.protocol.live.bean.LiveUserRelation
import com.tortevan.protocol.live.bean.LiveUserRole
import com.tortevan.protocol.user.bean.SimpleUser

class LiveRoomUserInfo {
    var user: SimpleUser? = null
    var relation: LiveUserRelation? = null
    var role: LiveRoomUserRoleInfo? = null

    fun with(liveUserRole: LiveUserRole?) {
        role = liveUserRole?.let(LiveRoomUserRoleInfo.Companion::fromLiveUserRole)
    }
}
