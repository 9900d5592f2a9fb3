/*
 * Grid layout manager that lets callers turn scrolling off at runtime.
 */
package com.dorvinia.cylavik.store.store.manager

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/**
 * 可控制是否禁止滑动
 */
class CustomScrollGridLayoutManager @JvmOverloads constructor(
    context: Context,
    spanCount: Int,
    orientation: Int,
    reverseLayout: Boolean
) :
    GridLayoutManager(context, spanCount, orientation, reverseLayout) {
    /**
     * When false, both canScroll checks report false, so scroll gestures are ignored; when true,
     * the grid's own orientation still decides which direction scrolls.
     */
    var scrollEnabled = true
    override fun canScrollHorizontally(): Boolean {
        return super.canScrollHorizontally() && scrollEnabled
    }

    override fun canScrollVertically(): Boolean {
        return super.canScrollVertically() && scrollEnabled
    }
}
