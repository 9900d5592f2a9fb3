/*
 * Suspending helper that only assigns the widget data to the portrait view, running on the
 * caller's thread without ever suspending.
 */
package com.dorvinia.cylavik.rank.view.fragment

import com.dorvinia.cylavik.commonbusiness.bean.ChatRoomUserWidget
import com.dorvinia.cylavik.commonbusiness.view.FunBoxUserPortraitView

internal suspend fun requestCachedData3WidgetUpdate(
    view: FunBoxUserPortraitView,
    data: ChatRoomUserWidget
) {
    view.widgetData = data
}
