/*
 * Listener for changes to a user's card background; the background value may be null.
 */
package com.dorvinia.cylavik.assets_module.events

import com.tortevan.protocol.user.bean.UserCardBackGround

interface PCUserAssetsDressUpEvent : PCUserAssetsEvent {
    fun onCardBackgroundUpdate(userId: Long, background: UserCardBackGround?)
}
