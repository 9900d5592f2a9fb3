/*
 * Listener told when a user's chat bubble asset changes; the bubble may be null.
 */
package com.dorvinia.cylavik.assets_module.events

import com.tortevan.protocol.user.bean.UserAssetsBubble

interface PCUserAssetsBubbleEvent : PCUserAssetsEvent {
    fun onBubbleUpdate(userId: Long, bubbleData: UserAssetsBubble?)
}
