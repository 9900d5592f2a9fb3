/*
 * Listener that receives a user's level update; the level info may be null.
 */
package com.dorvinia.cylavik.assets_module.events

import com.tortevan.protocol.user.bean.UserAssectsLevel

interface PCUserInfoUpdateEvent : PCUserAssetsEvent {
    fun onUserLevelUpdate(userId: Long, levelInfo: UserAssectsLevel?)
}
