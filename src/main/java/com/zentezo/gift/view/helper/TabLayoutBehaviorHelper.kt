/*
 * Relays TabLayout selection events to an OnTabBehaviorCallback, using the ViewPager2 scroll state
 * to tell selections driven by paging from those made while idle. It registers itself with both
 * widgets when constructed, and GroupTabLayoutMediator forwards tab clicks to it through
 * dispatchTabSelected.
 */
package com.zentezo.gift.view.helper

import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.ViewPager2.SCROLL_STATE_IDLE
import com.google.android.material.tabs.TabLayout

class TabLayoutBehaviorHelper(viewPager2: ViewPager2, tabLayout: TabLayout) :
    ViewPager2.OnPageChangeCallback(), TabLayout.OnTabSelectedListener {

    private var scrollState = 0

    init {
        viewPager2.registerOnPageChangeCallback(this)
        tabLayout.addOnTabSelectedListener(this)
    }

    var callback: OnTabBehaviorCallback? = null

    fun dispatchTabSelected(tab: TabLayout.Tab) {
        this.callback?.onTabSelected(tab)
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
        this.callback?.onTabReselected(tab)
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        // A selection made while the pager is idle is not reported here; clicks reach the callback
        // through dispatchTabSelected instead.
        if (scrollState != SCROLL_STATE_IDLE) {
            this.callback?.onTabSelected(tab)
        }
        // onTabRender is called whatever the scroll state, so the tab's look always follows the
        // selection.
        this.callback?.onTabRender(tab, true)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        this.callback?.onTabUnselected(tab)
        this.callback?.onTabRender(tab, false)
    }

    override fun onPageScrollStateChanged(state: Int) {
        scrollState = state
    }

    companion object {
        private const val TAG = "TabLayoutBehaviorHelper"
    }

    interface OnTabBehaviorCallback {

        fun onTabSelected(tab: TabLayout.Tab)

        fun onTabUnselected(tab: TabLayout.Tab)

        fun onTabReselected(tab: TabLayout.Tab)

        fun onTabRender(tab: TabLayout.Tab, isSelected: Boolean)
    }


}
