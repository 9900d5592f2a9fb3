package com.dorvinia.cylavik.common.base.models.bean.live;

/**
 * A rectangle of a web page that a widget takes: its left and top corner, width and height, in the
 * page's pixels.
 */
public class WidgetArea {
    public int x;
    public int y;
    public int w;
    public int h;

}
