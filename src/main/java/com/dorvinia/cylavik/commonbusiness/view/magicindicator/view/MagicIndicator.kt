/*
 * Hosts at most one CommonNavigator, filling this view, and forwards the pager's three callbacks
 * to it; with no navigator they are dropped.
 */
package com.dorvinia.cylavik.commonbusiness.view.magicindicator.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Holds a CommonNavigator and hands it the pager's moves (MagicIndicatorMediator forwards them).
 */
class MagicIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    var navigator: CommonNavigator? = null
        set(value) {
            // Setting the same navigator again does nothing; a new one replaces the old view.
            if (field === value) return
            field?.let { removeView(it) }
            field = value
            value?.let { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)) }
        }

    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        navigator?.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    fun onPageSelected(position: Int) {
        navigator?.onPageSelected(position)
    }

    fun onPageScrollStateChanged(state: Int) {
        navigator?.onPageScrollStateChanged(state)
    }
}
