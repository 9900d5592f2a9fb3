/*
 * Common contract for live-room widgets: each one reports its WidgetType.
 */
package com.dorvinia.cylavik.liveroom.widget

import com.dorvinia.cylavik.liveroom.common.constant.WidgetType

interface ILiveWidget {

    val type: WidgetType

}
