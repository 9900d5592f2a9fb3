/*
 * Listener for changes to a user's nickname effect asset, keyed by Long user id; the effect may be
 * null.
 */
package com.dorvinia.cylavik.assets_module.events

import com.tortevan.protocol.user.bean.UserAssetNickNameEffect

interface PCUserAssetsNicknameEffectUpdateEvent : PCUserAssetsEvent {
    fun onUserAssetsNicknameEffectUpdate(userId: Long, userAssetNicknameEffect: UserAssetNickNameEffect?)
}
