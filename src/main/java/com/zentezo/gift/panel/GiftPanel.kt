/*
 * Shows paged gift groups in a ViewPager2 and sizes the pager to fit a grid of cells. One
 * GiftPageGroupLookup is shared by the selector, the page adapter and the page callback. setData,
 * insert and clear calls change that store first and then notify the adapter, so both stay in
 * step. Page changes send the visible page's gifts to an optional listener. Kotlin runs the two
 * init blocks and the property initializers in the order they are written.
 */
package com.zentezo.gift.panel

import android.annotation.SuppressLint
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.zentezo.gift.panel.tab.GiftPanelTabStrategy
import com.zentezo.gift.view.helper.GroupPageIndicatorMediator
import com.zentezo.gift.view.helper.GroupTabLayoutMediator
import com.zentezo.gift.view.helper.TabLayoutBehaviorHelper
import com.zentezo.gift.view.widget.indicator.SpringIndicator
import com.dorvinia.cylavik.ext.getScreenWidth

/**
 * 礼物面板
 */
class GiftPanel(
    viewpager: ViewPager2,
    giftRenderAdapter: GiftPanelRenderAdapter,
    panelViewConfig: PanelViewConfig = PanelViewConfig.default_()
) {

    companion object {
        internal const val TAG = "GiftPanel"
    }

    init {
        // 根据面板尺寸配置自适应容器高度
        if (panelViewConfig.adaptContainerSize) {
            val rect = panelViewConfig.padding
            // Cell width is the usable screen width divided by columnCount, and cell height is
            // that width divided by unitRatio. Rows, vertical padding and row gaps are then added.
            // For example, width 1080, no padding, columnSpace 20, 4 columns, unitRatio 1, 2 rows
            // and rowSpace 20 give (1080-60)/4 = 255 per cell, and 255*2+20 = 530.
            val reqHeight = (getScreenWidth() - rect.left - rect.right -
                    panelViewConfig.columnSpace * (panelViewConfig.columnCount - 1)) /
                    panelViewConfig.columnCount / panelViewConfig.unitRatio * panelViewConfig.rowCount +
                    rect.top + rect.bottom + panelViewConfig.rowSpace * (panelViewConfig.rowCount - 1)
            // The params object is assigned back to the pager so that the new height takes effect.
            val layoutParams = viewpager.layoutParams
            layoutParams.height = reqHeight.toInt()
            viewpager.layoutParams = layoutParams
        }
    }

    private val viewPager: ViewPager2 = viewpager
    private val dataStore = GiftPageGroupLookup()
    private val giftSelector = GiftSelector(dataStore)
    private val pageAdapter = GiftGroupPageAdapter(dataStore, giftSelector, panelViewConfig)
    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // The position is a pager position across all groups, and the lookup turns it into a
            // page. If no page is found, the listener receives null.
            val pageInfo = dataStore.getItemByPagePosition(position)
            onVisibleDataChangeListener?.onVisibleDataChange(
                pageInfo?.gifts
            )
        }
    }

    /**
     * 设置礼物选中事件监听
     */
    fun setOnGiftSelectedListener(listener: GiftSelector.OnGiftSelectedListener) {
        giftSelector.setGiftSelectedListener(listener)
    }

    /**
     * 再次选中‘已选中礼物’时是否通知外界，默认不通知
     */
    fun setNotifyOnReselect(notify: Boolean) {
        giftSelector.setNotifyOnReselect(notify)
    }

    /**
     * 设置可见区域面板礼物数据集合变化监听
     */
    fun setOnVisibleDataChangeListener(listener: OnVisibleDataChangeListener?) {
        onVisibleDataChangeListener = listener
    }

    /** 当前可见面板礼物集合改变监听 */
    interface OnVisibleDataChangeListener {
        fun onVisibleDataChange(data: List<ILiveGift>?)
    }

    private var onVisibleDataChangeListener: OnVisibleDataChangeListener? = null

    /**
     * 设置面板数据
     * @param giftIdToSelect 指定设置数据后选中的礼物id，为0时表示不设置，默认值：0L
     */
    @SuppressLint("NotifyDataSetChanged")
    @JvmOverloads
    fun setData(data: MutableList<GiftPageGroup>, giftIdToSelect: Long = 0L) {
        // The store and the selection are both cleared, so no earlier selection carries over to
        // the new data.
        dataStore.clear()
        giftSelector.clear()
        dataStore.addAll(data)

        if (giftIdToSelect != 0L) {
            // The result pairs a pager position (first) with the gift (second). An id that isn't
            // found leaves nothing selected and keeps the current page. A value of 0 skips the
            // search.
            val pair = dataStore.findGift(giftIdToSelect)
            if (pair != null) {
                // 选中礼物
                giftSelector.simpleSelectGift(pair.second, pair.first)
                // 滚动至组页面
                viewPager.setCurrentItem(pair.first, false)
            }
        }

        pageAdapter.notifyDataSetChanged()
    }

    /**
     * 绑定Indicator
     */
    @JvmOverloads
    fun bindIndicator(
        indicator: SpringIndicator,
        indicatorRelyOnGroup: Boolean = true,
        hideWhenLessThanTwoPage: Boolean = false
    ) {
        // A new mediator is attached on every call, and no handle to it is kept.
        GroupPageIndicatorMediator(
            indicator = indicator,
            viewPager = viewPager,
            autoRefresh = true,
            relyOnGroup = indicatorRelyOnGroup,
            hideWhenLessThanTwoPage = hideWhenLessThanTwoPage
        ).attach()
    }

    /**
     * 绑定TabLayout
     */
    @JvmOverloads
    fun bindTabLayout(
        tabLayout: TabLayout,
        strategy: GiftPanelTabStrategy,
        tabBehaviorCallback: TabLayoutBehaviorHelper.OnTabBehaviorCallback? = null,
        isSmoothScroll: Boolean = true

    ) {
        val builder = GroupTabLayoutMediator.Builder(
            tabLayout, viewPager
        ).setSmoothScroll(isSmoothScroll)
            .setConfigStrategy(
                GiftPanelTabConfigurer(strategy, this)
            )
        // The behavior helper is created only when a callback is given. Otherwise the mediator is
        // built without one.
        if (tabBehaviorCallback != null) {
            val helper = TabLayoutBehaviorHelper(viewPager, tabLayout)
            helper.callback = tabBehaviorCallback
            builder.setBehaviorHelper(helper)
        }
        builder.build()
            .attach()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearData() {
        // The count is read before clear(), because the store would report zero afterwards.
        val removedCount = dataStore.getTotalCount()
        dataStore.clear()
        giftSelector.clear()
        pageAdapter.notifyItemRangeRemoved(0, removedCount)
    }

    fun clearSelection() {
        giftSelector.clear()
    }

    fun insertGroups(data: MutableList<GiftPageGroup>, position: Int) {
        dataStore.insertAll(data, position)
        // The adapter is told how many pages were added, which is the sum of the page counts of
        // all inserted groups.
        val totalItem = data.sumOf { it.data.size }
        pageAdapter.notifyGroupInserted(position, totalItem)
    }

    fun insertGroup(data: GiftPageGroup, position: Int) {
        dataStore.insert(data, position)
        pageAdapter.notifyGroupInserted(position, data.data.size)
    }

    /**
     * 定位礼物
     */
    @JvmOverloads
    fun locateGift(
        giftId: Long,
        scopeGroup: GiftPageGroup? = null,
        autoSelectScrollToPos: Boolean = true,
        isSmoothScroll: Boolean = true
    ) {
        val giftInfo = if (scopeGroup == null) {
            dataStore.findGift(giftId)
        } else {
            // When a scope group is given, only its pages are searched. If the gift appears on
            // several of them, the last match wins. Its in-group page index is converted to a
            // pager position.
            var lastHasGift: Pair<Int, ILiveGift>? = null
            scopeGroup.data.forEachIndexed { pageIndex, page ->
                val indexInPage = page.getGiftIndexInData(giftId)
                if (indexInPage >= 0) {
                    lastHasGift = scopeGroup.groupIndexToPagePos(pageIndex) to page.gifts[indexInPage]
                }
            }
            lastHasGift
        }
        giftInfo?.let {
            // Selection and scrolling are posted to run later on the pager's message queue. The
            // pager only scrolls when it isn't already on the gift's page.
            viewPager.post {
                // 选中礼物
                giftSelector.notifyGiftSelected(it.second, it.first)

                // 滚动至组页面
                if (autoSelectScrollToPos && viewPager.currentItem != it.first) {
                    viewPager.setCurrentItem(it.first, isSmoothScroll)
                }
            }
        }
    }

    /**
     * 获取面板数据
     */
    fun getGroups(): MutableList<GiftPageGroup> {
        // The groups are returned in a new list, so adding or removing entries in it doesn't
        // change the store.
        return dataStore.getGroups().toMutableList()
    }

    /**
     * 获取当前选中的礼物数据
     */
    fun getCurrentGift(): ILiveGift? {
        return giftSelector.getSelectedGift()
    }

    /**
     * 再次选中‘已选中礼物’时是否通知外界，默认不通知
     */
    fun getNotifyOnReselect(): Boolean {
        return giftSelector.isNotifyOnReselect()
    }

    /**
     * 获取可见区域礼物数据集合变化监听
     */
    fun getOnVisibleDataChangeListener() = onVisibleDataChangeListener

    /**
     * This block must stay after the property declarations, because pageAdapter and
     * pageChangeListener are only set once their initializers have run.
     */
    init {
        viewPager.setAdapter(pageAdapter)
        pageAdapter.renderAdapter = giftRenderAdapter
        viewPager.setPageTransformer { _, _ -> }

        viewPager.registerOnPageChangeCallback(pageChangeListener)

    }

}
