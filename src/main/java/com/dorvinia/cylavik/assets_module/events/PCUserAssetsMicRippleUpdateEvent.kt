/*
 * Listener for changes to a user's mic ripple sound wave asset; the value may be null.
 */
package com.dorvinia.cylavik.assets_module.events

import com.tortevan.protocol.user.bean.UserAssetSoundWave

interface PCUserAssetsMicRippleUpdateEvent : PCUserAssetsEvent {
    fun onUserAssetsMicRippleUpdate(userId: Long, userAssetSoundWave: UserAssetSoundWave?)
}
