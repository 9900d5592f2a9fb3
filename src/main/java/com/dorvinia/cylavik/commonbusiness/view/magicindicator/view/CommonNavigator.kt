/*
 * Builds a scrolling row of tab titles over an indicator from a CommonNavigatorAdapter and keeps
 * both in step with the pager. Setting the adapter or calling notifyDataSetChanged rebuilds
 * everything: the titles sit in a LinearLayout drawn above the indicator's FrameLayout, both
 * inside one HorizontalScrollView. Each layout pass records every title's bounds as PositionData
 * and hands the list to the indicator. Page callbacks move the indicator, let titles leave, enter,
 * select or deselect, and scroll the row to centre the selected title; currentIndex survives
 * rebuilds.
 */
package com.dorvinia.cylavik.commonbusiness.view.magicindicator.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import com.dorvinia.cylavik.commonbusiness.view.magicindicator.bean.PositionData
import com.dorvinia.cylavik.commonbusiness.view.magicindicator.lisenter.IMeasurablePagerTitleView
import com.dorvinia.cylavik.commonbusiness.view.magicindicator.lisenter.IPagerIndicator
import com.dorvinia.cylavik.commonbusiness.view.magicindicator.lisenter.IPagerTitleView
import navigator.CommonNavigatorAdapter

/**
 * A row of tab titles with an indicator under them, driven by a pager through MagicIndicator.
 * In adjust mode the titles share the width equally; otherwise they keep their own width and the
 * row scrolls.
 */
open class CommonNavigator(context: Context) : FrameLayout(context) {

    /**
     * The setter rebuilds at once.
     */
    var adapter: CommonNavigatorAdapter? = null
        set(value) {
            field = value
            init()
        }

    /**
     * Read only in init, so set it before the adapter, or call notifyDataSetChanged after changing
     * it.
     */
    var isAdjustMode: Boolean = false

    private val titleContainer = LinearLayout(context)
    private val indicatorContainer = FrameLayout(context)
    private var indicator: IPagerIndicator? = null
    /**
     * Refilled on every layout; the same list object is handed to the indicator each time.
     */
    private val positionDataList = ArrayList<PositionData>()
    /**
     * The last selected page; a rebuild selects it again, clamped to the new count.
     */
    private var currentIndex = 0

    val titleCount: Int get() = titleContainer.childCount

    fun notifyDataSetChanged() {
        init()
    }

    private fun init() {
        removeAllViews()
        // The containers are reused, but they still hang in the content frame of the last build;
        // they must leave that parent before being added again, since a view may have only one
        // parent.
        titleContainer.removeAllViews()
        indicatorContainer.removeAllViews()
        (titleContainer.parent as? ViewGroup)?.removeView(titleContainer)
        (indicatorContainer.parent as? ViewGroup)?.removeView(indicatorContainer)
        positionDataList.clear()
        // With no adapter the navigator stays empty, and nothing is selected.
        val adapter = adapter ?: return

        val content = FrameLayout(context)
        content.addView(indicatorContainer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // Added after the indicator so the titles draw over it.
        content.addView(titleContainer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        val scroller = HorizontalScrollView(context).apply {
            isHorizontalScrollBarEnabled = false
            // Stretches the content to at least the scroller's width, which gives adjust-mode
            // weights a width to share.
            isFillViewport = true
            addView(content, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
        }
        addView(scroller, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))

        val count = adapter.getCount()
        for (i in 0 until count) {
            val title = adapter.getTitleView(context, i)
            // Titles that are not Views are skipped, so titleCount may be less than the adapter's
            // count.
            if (title is View) {
                val lp = if (isAdjustMode) LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                else LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
                titleContainer.addView(title, lp)
            }
        }
        indicator = adapter.getIndicator(context)
        (indicator as? View)?.let {
            indicatorContainer.addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
        // With no titles this is -1, and no title is selected. With currentIndex 4 and 3 titles,
        // title 2 is selected, while currentIndex stays 4.
        selectTitles(currentIndex.coerceAtMost(count - 1))
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val indicator = indicator ?: return
        positionDataList.clear()
        // Title bounds are relative to the title container, which shares the content frame's
        // origin with the indicator container, so the indicator can use them as they are.
        for (i in 0 until titleContainer.childCount) {
            val v = titleContainer.getChildAt(i)
            val data = PositionData().apply {
                mLeft = v.left
                mTop = v.top
                mRight = v.right
                mBottom = v.bottom
                if (v is IMeasurablePagerTitleView) {
                    mContentLeft = v.contentLeft
                    mContentTop = v.contentTop
                    mContentRight = v.contentRight
                    mContentBottom = v.contentBottom
                } else {
                    mContentLeft = mLeft
                    mContentTop = mTop
                    mContentRight = mRight
                    mContentBottom = mBottom
                }
            }
            positionDataList.add(data)
        }
        if (positionDataList.isNotEmpty()) {
            indicator.onPositionDataProvide(positionDataList)
            // After each layout the indicator goes back onto the current page with no offset.
            indicator.onPageScrolled(currentIndex, 0f, 0)
        }
    }

    private fun titleAt(index: Int): IPagerTitleView? = titleContainer.getChildAt(index) as? IPagerTitleView

    private fun selectTitles(selected: Int) {
        val count = titleContainer.childCount
        for (i in 0 until count) {
            if (i == selected) titleAt(i)?.onSelected(i, count) else titleAt(i)?.onDeselected(i, count)
        }
    }

    open fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        indicator?.onPageScrolled(position, positionOffset, positionOffsetPixels)
        val count = titleContainer.childCount
        if (count == 0) return
        // The same offset is the leave share of this title and the enter share of the next. With
        // position 1 and offset 0.3, title 1 leaves at 0.3 and title 2 enters at 0.3; the last
        // title has no next.
        titleAt(position)?.onLeave(position, count, positionOffset, true)
        if (position + 1 < count) {
            titleAt(position + 1)?.onEnter(position + 1, count, positionOffset, true)
        }
    }

    open fun onPageSelected(position: Int) {
        currentIndex = position
        selectTitles(position)
        val count = titleContainer.childCount
        titleAt(position)?.onEnter(position, count, 1f, true)
        indicator?.onPageSelected(position)
        // Scrolls so the title's centre meets the row's centre. For example, left 300, width 100
        // and navigator width 400 give 150; values out of range are clamped by the scroll view.
        titleContainer.getChildAt(position)?.let { title ->
            (getChildAt(0) as? HorizontalScrollView)?.smoothScrollTo(title.left + title.width / 2 - width / 2, 0)
        }
    }

    open fun onPageScrollStateChanged(state: Int) {
        indicator?.onPageScrollStateChanged(state)
    }
}
