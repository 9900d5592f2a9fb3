package com.dorvinia.cylavik.common.base.listeners.live;

import com.dorvinia.cylavik.common.base.models.bean.live.WidgetArea;

import java.util.List;

/**
 * A screen with a web layer over it that is told which areas of the page are widgets: the areas
 * that take taps and those that take slides.
 */
public interface WidgetFunctionInterface {
    void setClickWidgetsAreas(List<WidgetArea> areas);

    void setSlideWidgetsAreas(List<WidgetArea> areas);
}
