package com.dorvinia.cylavik.liveroom.live.view.presenter

import com.dorvinia.cylavik.liveroom.common.constant.WidgetType
import com.dorvinia.cylavik.liveroom.widget.ILiveWidget

/**
 * Holds the widgets of one live fragment by their type, so that one widget can reach another
 * (the gift panel reads the online users, the bottom bar the comment widget, and so on).
 * A widget added under a type already held replaces the earlier one.
 */
class LiveWidgetPresenter : IFBLivePresenter {

    private val widgets = linkedMapOf<WidgetType, ILiveWidget>()

    fun addWidget(widget: ILiveWidget) {
        widgets[widget.type] = widget
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ILiveWidget> getWidget(widgetType: WidgetType): T? = widgets[widgetType] as? T
}
