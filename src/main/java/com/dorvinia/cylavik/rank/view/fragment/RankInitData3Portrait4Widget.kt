/*
 * Sets the portrait view's widgetData to the supplied widget bean, and nothing more happens here.
 */
package com.dorvinia.cylavik.rank.view.fragment

import com.dorvinia.cylavik.commonbusiness.bean.ChatRoomUserWidget
import com.dorvinia.cylavik.commonbusiness.view.FunBoxUserPortraitView

internal fun setInitData3Portrait4Widget(view: FunBoxUserPortraitView, widget: ChatRoomUserWidget) {
    view.widgetData = widget
}
