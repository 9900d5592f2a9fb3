/*
 * Keeps a TabLayout in step with a ViewPager2 whose pages are split into groups, giving one tab
 * per group instead of one per page. Builder gathers the options and builds the mediator, and
 * attach() must then be called once, after the pager has a PageGroupAdapter. attach() registers a
 * single PageTabSyncListener with both the pager and the tabs, optionally registers an
 * AdapterChangeObserver, and builds the tabs through populate(). Scrolling pages moves the
 * indicator to the page's group index, and selecting a tab moves the pager to the first page of
 * that group.
 */
package com.zentezo.gift.view.helper

import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.ViewPager2.SCROLL_STATE_DRAGGING
import androidx.viewpager2.widget.ViewPager2.SCROLL_STATE_IDLE
import androidx.viewpager2.widget.ViewPager2.SCROLL_STATE_SETTLING
import com.google.android.material.tabs.TabLayout
import com.zentezo.gift.view.contract.PageGroupContract
import java.lang.ref.WeakReference
import kotlin.math.ceil
import kotlin.math.roundToInt

/**
 * 使用分组而非单项来附加 TabLayout
 */
class GroupTabLayoutMediator private constructor(
    private val tabLayout: TabLayout,
    private val viewPager: ViewPager2,
    private val autoRefresh: Boolean,
    private val smoothScroll: Boolean,
    private val configStrategy: TabConfigurationStrategy? = null,
    private val behaviorHelper: TabLayoutBehaviorHelper? = null
) {

    /**
     * Set only by attach(); while it is null, populate() adds no tabs.
     */
    private var adapter: PageGroupContract.PageGroupAdapter<*, *>? = null
    private var attached = false
    /**
     * One object serves as both the page callback and the tab listener, so both directions read
     * the same scroll state; populate() unhooks it from the tabs while rebuilding.
     */
    private var pageListener: PageTabSyncListener? = null
    private var dataObserver: RecyclerView.AdapterDataObserver? = null

    class Builder(
        private val tabLayout: TabLayout,
        private val viewPager: ViewPager2
    ) {
        private var configStrategy: TabConfigurationStrategy? = null
        private var behaviorHelper: TabLayoutBehaviorHelper? = null
        /**
         * Both flags default to true when the Builder setters are not called.
         */
        private var autoRefresh: Boolean = true
        private var smoothScroll: Boolean = true

        fun setConfigStrategy(strategy: TabConfigurationStrategy) = apply {
            this.configStrategy = strategy
        }

        fun setBehaviorHelper(helper: TabLayoutBehaviorHelper) = apply {
            this.behaviorHelper = helper
        }

        fun setAutoRefresh(autoRefresh: Boolean) = apply {
            this.autoRefresh = autoRefresh
        }

        fun setSmoothScroll(smoothScroll: Boolean) = apply {
            this.smoothScroll = smoothScroll
        }

        fun build(): GroupTabLayoutMediator {
            return GroupTabLayoutMediator(
                tabLayout,
                viewPager,
                autoRefresh,
                smoothScroll,
                configStrategy,
                behaviorHelper
            )
        }
    }

    /**
     * Called once per new tab with the group index, before the tab is added, so text or icons can
     * be set from the group data.
     */
    fun interface TabConfigurationStrategy {

        fun onConfigureTab(tab: TabLayout.Tab, position: Int)
    }

    /**
     * 分页-分组同步附加
     */
    fun attach() {
        if (attached) {
            throw IllegalStateException("TabLayoutMediator is already attached")
        }

        val currentAdapter = viewPager.adapter
        // A null adapter also fails this type check, so attaching before the pager has an adapter
        // ends here.
        if (currentAdapter !is PageGroupContract.PageGroupAdapter<*, *>) {
            throw IllegalStateException("adapter非PageGroupAdapterImpl或其子类型")
        }
        adapter = currentAdapter
        if (adapter == null) {
            throw IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter")
        }
        attached = true

        // Add our custom OnPageChangeCallback to the ViewPager
        val adapter = this.adapter!!
        // Registering with both sides lets a page swipe move the tab and a tab tap move the pager
        // through the same state fields.
        pageListener =
            PageTabSyncListener(tabLayout, adapter.dataProvider, viewPager, smoothScroll).also {
                viewPager.registerOnPageChangeCallback(it)
                tabLayout.addOnTabSelectedListener(it)
            }

        // Now we'll populate ourselves from the pager adapter, adding an observer if
        // autoRefresh is enabled
        if (autoRefresh) {
            // Register our observer on the new adapter
            dataObserver = AdapterChangeObserver()
            this.adapter?.registerAdapterDataObserver(dataObserver!!)
        }

        // Runs after pageListener is set so that populate() can detach it during the rebuild.
        populate()

        // Now update the scroll position to match the ViewPager's current item
        tabLayout.setScrollPosition(adapter.dataProvider.getGroupIndex(viewPager.currentItem), 0f, true)
    }

    private fun populate() {
        // With the listener removed, adding and selecting tabs below cannot reach onTabSelected
        // and move the pager; it is added back at the end.
        pageListener?.let { tabLayout.removeOnTabSelectedListener(it) }
        tabLayout.removeAllTabs()

        adapter?.let { adapter ->
            val groupCount = adapter.dataProvider.getGroups().size
            for (i in 0 until groupCount) {
                val tab = tabLayout.newTab()
                configStrategy?.onConfigureTab(tab, i)

                // When a behavior helper is given, taps on the tab view are routed to
                // helper.dispatchTabSelected.
                behaviorHelper?.let { helper ->
                    tab.view.setOnClickListener {
                        helper.dispatchTabSelected(tab)
                    }
                }
                // Now add the tab view
                tabLayout.addTab(tab, false)
            }
            // Make sure we reflect the currently set ViewPager item
            if (groupCount > 0) {
                val lastItem = tabLayout.tabCount - 1
                val currentItem =
                    adapter.dataProvider.getGroupIndex(viewPager.currentItem).coerceAtMost(lastItem)
                if (currentItem != tabLayout.selectedTabPosition) {
                    tabLayout.getTabAt(currentItem)?.select()
                }
            }
        }
        pageListener?.let { tabLayout.addOnTabSelectedListener(it) }
    }

    /**
     * Any structural change (reset, insert, remove, move) rebuilds every tab; range-changed
     * events, which leave the item positions as they are, keep the current tabs.
     */
    private inner class AdapterChangeObserver : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            populate()
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            populate()
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            populate()
        }

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            populate()
        }
    }

    /**
     * Holds the views and the data provider through weak references, so each callback first checks
     * that they are still there and does nothing if not.
     */
    private class PageTabSyncListener(
        tabLayout: TabLayout,
        dataProvider: PageGroupContract.IDataProvider<*, *>,
        viewPager: ViewPager2,
        val smoothScroll: Boolean
    ) : ViewPager2.OnPageChangeCallback(),
        TabLayout.OnTabSelectedListener {
        private val tabLayoutRef: WeakReference<TabLayout> = WeakReference(tabLayout)
        private val dataProviderRef: WeakReference<PageGroupContract.IDataProvider<*, *>> =
            WeakReference(dataProvider)
        private val viewPagerRef: WeakReference<ViewPager2> = WeakReference(viewPager)

        private var scrollState = 0
        private var previousState = 0
        /**
         * The page the pager rested on when it last became idle; during a drag it is the page the
         * drag started from.
         */
        private var selectedPage = 0

        init {
            reset()
        }

        /**
         * Sets both states to 0, which equals SCROLL_STATE_IDLE.
         */
        fun reset() {
            this.previousState = 0
            scrollState = previousState
        }

        override fun onPageScrollStateChanged(state: Int) {
            previousState = scrollState
            scrollState = state
            // selectedPage changes only when a scroll ends in idle, never part way through a drag.
            if (previousState != SCROLL_STATE_IDLE && state == SCROLL_STATE_IDLE) {
                selectedPage = viewPagerRef.get()?.currentItem ?: selectedPage
            }
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            val tabLayout = tabLayoutRef.get()
            val dataProvider = dataProviderRef.get()
            if (tabLayout != null && dataProvider != null) {
                // 检测跨分组越页
                if (!hasMatchingGroup(dataProvider, selectedPage, position, positionOffset)) {
                    return
                }

                val groupIndex = dataProvider.getGroupIndex(position)

                // Only update the tab strip if we're not in the settling state, or have just settled.
                // TabLayout will hand its indicator animation if we're settling.
                val updateIndicator = scrollState != SCROLL_STATE_SETTLING || previousState == SCROLL_STATE_DRAGGING
                // The selected-text highlight is skipped only while settling straight from idle,
                // that is after a programmatic setCurrentItem.
                val updateSelText = scrollState != SCROLL_STATE_SETTLING || previousState != SCROLL_STATE_IDLE
                tabLayout.setScrollPosition(groupIndex, positionOffset, updateIndicator, updateSelText)
            }
        }

        /**
         * 判断当前滚动位置是否落在某个分组的边界页上
         */
        private fun hasMatchingGroup(
            dataProvider: PageGroupContract.IDataProvider<*, *>,
            selectedPage: Int,
            position: Int,
            positionOffset: Float
        ) =
            dataProvider.getGroups().any { group ->
                if (selectedPage == position) {
                    // Moving forward from the selected page, e.g. selectedPage 2 and offset 0.4
                    // give ceil(2.4) = 3, which matches a group whose first page is 3; with offset
                    // 0 the value stays 2 and does not match.
                    ceil(position + positionOffset).roundToInt() == group.edge.first
                } else {
                    // When the reported position differs from selectedPage, as when scrolling
                    // back, the match is on a group's last page, e.g. leaving page 3 toward page 2
                    // when 2 ends the previous group.
                    position == group.edge.second
                }
            }

        override fun onPageSelected(position: Int) {
            val tabLayout = tabLayoutRef.get()
            val dataProvider = dataProviderRef.get()
            if (tabLayout != null && dataProvider != null) {
                // A negative group index means the page belongs to no group, and the tabs are left
                // unchanged.
                val groupIndex = dataProvider.getGroupIndex(position)
                // Select the tab, only updating the indicator if we're not being dragged/settled
                // (since onPageScrolled will handle that).
                if (groupIndex < 0) return
                if (tabLayout.selectedTabPosition != groupIndex && groupIndex < tabLayout.tabCount) {
                    // The indicator is moved here only for idle or programmatic changes; during a
                    // drag onPageScrolled already moves it.
                    val updateIndicator = scrollState == SCROLL_STATE_IDLE
                            || scrollState == SCROLL_STATE_SETTLING && previousState == SCROLL_STATE_IDLE
                    Log.d("GiftPanel", "onPageSelected inner selectTab $groupIndex")
                    tabLayout.selectTab(tabLayout.getTabAt(groupIndex), updateIndicator)
                }
            }
        }

        override fun onTabSelected(tab: TabLayout.Tab) {
            // Tab selections that arrive while the user drags the pager come from the pager
            // itself, so they are ignored to keep the tab from pushing the pager back.
            if (scrollState == SCROLL_STATE_IDLE || scrollState == SCROLL_STATE_SETTLING && previousState == SCROLL_STATE_IDLE) {
                viewPagerRef.get()?.let { viewPager ->
                    val dataProvider = dataProviderRef.get() ?: return
                    // When the current page already belongs to the tapped group, the pager stays
                    // where it is, which also stops the tab and pager from calling each other in a
                    // loop.
                    if (dataProvider.getGroupIndex(viewPager.currentItem) == tab.position) return
                    val group = dataProvider.getGroups().getOrNull(tab.position) ?: return
                    val firstPage = group.edge.first
                    // Jumps to the group's first page, e.g. tapping tab 1 for a group with edge
                    // (4, 7) shows page 4.
                    viewPager.setCurrentItem(firstPage, smoothScroll)
                }
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
        }

        override fun onTabReselected(tab: TabLayout.Tab) {
        }

    }

    companion object {

        const val TAG = "GroupTabLayoutMediator"
    }
}
