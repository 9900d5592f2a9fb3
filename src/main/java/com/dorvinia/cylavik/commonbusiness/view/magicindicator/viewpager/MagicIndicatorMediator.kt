/*
 * Forwards ViewPager2 scroll, selection and scroll-state callbacks to a MagicIndicator so the
 * indicator follows paging. attach registers one shared inner callback on the pager, and detach
 * unregisters that same instance. The callback only passes each event to the indicator with its
 * arguments unchanged.
 */
package com.dorvinia.cylavik.commonbusiness.view.magicindicator.viewpager

import androidx.viewpager2.widget.ViewPager2
import com.dorvinia.cylavik.commonbusiness.view.magicindicator.view.MagicIndicator

/**
 * description: 通过ViewPager2将其与MagicIndicator关联
 */
class MagicIndicatorMediator(
    private val magicIndicator: MagicIndicator,
    private val viewPager: ViewPager2
) {

    companion object {
        private const val TAG = "MagicIndicatorMediator"
    }

    /**
     * Guards attach: it is set on the first call, so a second attach fails the check instead of
     * registering the callback twice.
     */
    private var attached = false

    private val pageChangeListener = PageChangeListener()

    /**
     * 将ViewPager2与MagicIndicator关联起来，重复关联会抛异常
     */
    fun attach() {
        check(!attached) { "MagicIndicatorMediator is already attached" }
        attached = true
        viewPager.registerOnPageChangeCallback(pageChangeListener)
    }

    /**
     * 将ViewPager2与MagicIndicator取消关联
     */
    fun detach() {
        viewPager.unregisterOnPageChangeCallback(pageChangeListener)
    }

    private inner class PageChangeListener : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            magicIndicator.onPageSelected(position)
        }

        override fun onPageScrollStateChanged(state: Int) {
            magicIndicator.onPageScrollStateChanged(state)
        }
    }

}
