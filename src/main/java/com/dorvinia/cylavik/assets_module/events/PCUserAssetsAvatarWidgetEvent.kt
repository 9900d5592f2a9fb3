/*
 * Listener for changes to a user's avatar widget; the widget data may be null.
 */
package com.dorvinia.cylavik.assets_module.events

import com.dorvinia.cylavik.commonbusiness.bean.ChatRoomUserWidget

interface PCUserAssetsAvatarWidgetEvent : PCUserAssetsEvent {
    fun onAvatarWidgetUpdate(userId: Long, widgetData: ChatRoomUserWidget?)
}
