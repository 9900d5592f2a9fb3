/*
 * Declares a widget lookup by WidgetType that returns the caller's chosen ILiveWidget subtype, or
 * null.
 */
package com.dorvinia.cylavik.liveroom.live.view.presenter

import com.dorvinia.cylavik.liveroom.common.constant.WidgetType
import com.dorvinia.cylavik.liveroom.widget.ILiveWidget

/**
 * Live Widget Presenter 的通用接口
 */
interface IFBLivePresenter {
    fun <T : ILiveWidget> getWidget(widgetType: WidgetType): T?
}
