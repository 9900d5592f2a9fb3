/*
 * Settings holder for a tag layout, defaulting to one line, auto-select on, MATCH_PARENT width and
 * height, WRAP_CONTENT minHeight and gravity -1.
 */
package com.dorvinia.cylavik.commonbusiness.view.lableview;

import android.view.ViewGroup;

public class TagLayoutConfig {
    //最大行数，默认1
    public int maxLines = 1;
    public boolean autoSelect = true;
    /**
     * 默认布局参数.宽
     */
    public int width = ViewGroup.LayoutParams.MATCH_PARENT;
    /**
     * 默认布局参数.高
     */
    public int height = ViewGroup.LayoutParams.MATCH_PARENT;
    /**
     * 最小高度
     */
    public int minHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    public int gravity = -1;
}
