/*
 * Maps a protocol user role into a role type and a permission list. A null role value becomes 0
 * and null permissions become an empty list; a new instance defaults to the Normal role type.
 */
package com.dorvinia.cylavik.live_center.bean.info

import com.tortevan.protocol.live.bean.LiveUserRole
import com.dorvinia.cylavik.common.base.def.live.LiveUserRoleType

class LiveRoomUserRoleInfo {
    var roleType = LiveUserRoleType.Normal
    var permission: List<String> = emptyList()

    companion object {
        fun fromLiveUserRole(raw: LiveUserRole): LiveRoomUserRoleInfo {
            return LiveRoomUserRoleInfo()
                .apply {
                    this.roleType = LiveUserRoleType.fromValue(raw.role ?: 0)
                    this.permission = raw.permission ?: ArrayList()
                }
        }
    }
}
