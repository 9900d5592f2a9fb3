/*
 * Listener told when a user's crown asset changes; the crown value may be null.
 */
package com.dorvinia.cylavik.assets_module.events

import com.tortevan.protocol.user.bean.UserAssetCrown

interface PCUserCrownUpdateEvent : PCUserAssetsEvent {
    fun onUserCrownUpdate(userId: Long, userAssetCrown: UserAssetCrown?)
}
