package com.dorvinia.cylavik.commonbusiness.view.magicindicator.view

import android.content.Context
import android.widget.TextView

/**
 * A red-point tab title that takes the selected colour and size once the pager is more than half
 * way onto it, and the normal ones once it is more than half way off.
 */
open class ColorFlipRedPointPagerTitleView(context: Context) : RedPointPagerTitleView(context) {

    val titleTextView: TextView? get() = titleView

    private fun applySelected(selected: Boolean) {
        setTextColor(if (selected) selectedColor else normalColor)
        val size = if (selected) selectedTextSize else normalTextSize
        if (size > 0f) setTextSize(size)
    }

    override fun onSelected(index: Int, totalCount: Int) {
        applySelected(true)
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        applySelected(false)
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        if (enterPercent >= 0.5f) applySelected(true)
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        if (leavePercent >= 0.5f) applySelected(false)
    }
}
