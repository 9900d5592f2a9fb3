package com.dorvinia.cylavik.commonbusiness.view.magicindicator.bean;

/**
 * Where one tab title lies in the navigator, in pixels: its bounds and its content's bounds.
 */
public class PositionData {
    public int mLeft;
    public int mTop;
    public int mRight;
    public int mBottom;
    public int mContentLeft;
    public int mContentTop;
    public int mContentRight;
    public int mContentBottom;

    public int width() {
        return mRight - mLeft;
    }
}
