/*
 * Listener for changes to a user's medal list; the list itself may be null.
 */
package com.dorvinia.cylavik.assets_module.events

import com.tortevan.protocol.user.bean.UserMedal

interface PCUserMedalUpdateEvent : PCUserAssetsEvent {
    fun onUserMedalUpdate(userId: Long, medalInfo: List<UserMedal>?)
}
