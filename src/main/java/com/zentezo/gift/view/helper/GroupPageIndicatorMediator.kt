/*
 * Keeps a SpringIndicator in step with a ViewPager2 whose adapter is a PageGroupAdapter. attach
 * must run once, after the adapter is set: it registers a page-change callback, adds a data
 * observer when autoRefresh is on, then draws the indicator. With relyOnGroup the indicator covers
 * only the group holding the current page, sized to that group's data and positioned by the page's
 * offset within it; otherwise it spans every page. updateIndicator is the shared rebuild used by
 * attach, by every data change and by page selection when the group size no longer matches the tab
 * count.
 */
package com.zentezo.gift.view.helper

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.zentezo.gift.view.contract.PageGroupContract.IDataProvider
import com.zentezo.gift.view.contract.PageGroupContract.PageGroupAdapter
import com.zentezo.gift.view.widget.indicator.SpringIndicator
import java.lang.ref.WeakReference
import kotlin.math.ceil
import kotlin.math.roundToInt

/**
 * 根据数据分组来展示对应的分组指示器.
 *
 * @param viewPager attach到[ViewPager2]的引用
 * @param relyOnGroup 是否依赖组信息
 * @param autoRefresh 是否自动刷新
 * @param hideWhenLessThanTwoPage 是否在少于两页时隐藏指示器
 */
class GroupPageIndicatorMediator(
    private val indicator: SpringIndicator,
    private val viewPager: ViewPager2,
    private val autoRefresh: Boolean,
    private val relyOnGroup: Boolean,
    private val hideWhenLessThanTwoPage: Boolean,
) {
    /**
     * 当前页关联的ViewPager2是否已经被绑定过
     */
    private var attached: Boolean = false
    /**
     * Set by attach and read by updateIndicator; while it is null, updateIndicator does nothing.
     */
    private var adapter: PageGroupAdapter<*, *>? = null
    private var pageChangeCallback: GroupPageChangeCallback? = null
    private var adapterObserver: RecyclerView.AdapterDataObserver? = null
    /**
     * 观察分页组数据源变化
     */
    private inner class GroupDataObserver : RecyclerView.AdapterDataObserver() {
        /**
         * Every kind of change, whatever its range, falls through to a full rebuild for the
         * current page.
         */
        override fun onChanged() = updateIndicator()

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
            onChanged()
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = onChanged()

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = onChanged()

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = onChanged()

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) =
            onChanged()
    }

    /**
     * 根据分组信息驱动指示器的页面切换回调
     */
    private inner class GroupPageChangeCallback(
        dataProvider: IDataProvider<*, *>,
        val relyOnGroup:Boolean,
    ) : ViewPager2.OnPageChangeCallback() {
        /**
         * 最后滚动状态
         */
        private var lastState: Int = 0

        /**
         * 当前滚动状态
         */
        private var currentState: Int = 0

        /**
         * 滚动停止时选中的位置
         */
        private var settledPosition: Int = 0

        /**
         * Held weakly, so the callback does not keep the provider alive; once the reference is
         * cleared, scroll and selection events are ignored.
         */
        private  val  providerRef = WeakReference<IDataProvider<*, *>>(dataProvider)

        /**
         * Returns true when the scroll crosses a group boundary. If the left page is still the
         * settled page (a forward swipe), the target is ceil(pos + offset): pos 3 with offset 0.4
         * gives 4, which matches when a group starts at 4. Otherwise (a backward swipe) it matches
         * when pos is a group's last page.
         */
        private  fun hasMatchingGroup(dataProvider: IDataProvider<*,*>, lastPos: Int, pos: Int, offset: Float):Boolean{
             val it = dataProvider.getGroups().iterator()
                        while (it.hasNext()) {
                            with(it.next()) {
                                if (lastPos == pos) {
                                    val result = ceil(pos + offset).roundToInt()
                                    if (result == this.edge.first){
                                       return true
                                    }
                                } else {
                                    if (pos == this.edge.second){
                                       return true
                                    }
                                }
                            }
                        }
            return false
        }

        override fun onPageScrollStateChanged(state: Int) {
            lastState = currentState
            currentState = state
            // State 0 is SCROLL_STATE_IDLE; only a move into idle from another state counts, and
            // hasMatchingGroup uses the result to tell forward swipes from backward ones.
            if (lastState != 0 && state == 0) {
                //选中一个,记录选中位置
                settledPosition = viewPager.getCurrentItem()
            }
        }
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            providerRef.get()?.also {
                if (relyOnGroup) {
                    // Inside one group the indicator follows the swipe by the page's offset within
                    // its group; at a boundary it stays still here and onPageSelected updates it.
                    if(!hasMatchingGroup(it, settledPosition, position, positionOffset)){
                        //当前遍历的分页组中没找到当前位置对应的分页组
                        it.getParentGroup(position)?.let { gr->
                            indicator.scrollTo(gr.pagePosWithinGroup(position), positionOffset)
                        }
                    }
                } else {
                    // Without groups the global position maps straight onto the indicator.
                    indicator.scrollTo(position, positionOffset)
                }
            }
        }
        override fun onPageSelected(position: Int) {
            providerRef.get()?.also {dp->
                if (relyOnGroup) {
                    // A page with no parent group leaves the indicator untouched.
                    dp.getParentGroup(position)?.let { gr ->
                        //分组数量与指示器不一致时重新配置指示器
                        if (gr.data.size != indicator.tabs.size) {
                            // The rebuild resizes the indicator for the group just entered and
                            // selects from viewPager.currentItem rather than from position.
                            updateIndicator()
                        } else
                            indicator.scrollTo(gr.pagePosWithinGroup(position), 0f)
                    }
                } else {
                    indicator.scrollTo(position, 0f)
                }
            }
        }
    }

    private fun updateIndicator() {
        adapter?.also {
            if (relyOnGroup) {//存在父分页组
                // currentItem is read at call time, so a rebuild after a data change follows
                // whichever page the pager shows then.
                it.dataProvider.getParentGroup(viewPager.currentItem)?.also { gr ->
                    indicator.setupWithItemCount(gr.data.size)
                    indicator.selectPosition(gr.pagePosWithinGroup(viewPager.currentItem))
                    //是否需要隐藏仅有一个分页组的指示器
                    if (hideWhenLessThanTwoPage && (
                                gr.data
                                    .size <= 1)
                    ) {
                        // INVISIBLE keeps the indicator's layout space, so hiding it does not
                        // shift the views around it.
                        indicator.setVisibility(View.INVISIBLE)
                    } else {
                        indicator.setVisibility(View.VISIBLE)
                    }
                }
            } else {//不存在父分页组
                // The adapter's item count is the provider's page total across all groups.
                indicator.setupWithItemCount(it.itemCount)
                indicator.selectPosition(viewPager.currentItem)
                //是否需要隐藏仅有一个分页组的指示器
                if (hideWhenLessThanTwoPage && (
                            it.itemCount <= 1)
                ) {
                    indicator.setVisibility(View.INVISIBLE)
                } else {
                    indicator.setVisibility(View.VISIBLE)
                }
            }
        }
    }

    /**
     * 完成指示器的初始配置
     * @throws IllegalStateException 当mediator已经attach过,或者adapter不是[PageGroupAdapterImpl]或其子类型
     */
    fun attach() {
        // A second call throws here before any state changes.
        check(!attached) {
            "PageIndicatorMediator is already attached"
        }
        // attached is set only after both checks pass, so a failed attach leaves the mediator able
        // to attach again.
        check(
            viewPager.adapter is PageGroupAdapter<*, *>
        ) {
            "adapter非PageGroupAdapterImpl或其子类型"
        }
        adapter = (viewPager.adapter ?: throw IllegalStateException(
                    "GroupPageIndicatorMediator attached before ViewPager2 has an adapter"
                )) as PageGroupAdapter<*, *>
        //更新attached状态为已经绑定过了
        attached = true
        //分组数据所有者
        val dataProvider = adapter!!.dataProvider
        // The callback keeps the provider instance returned at this moment, together with the
        // grouping flag.
        val pageChangeCallback = GroupPageChangeCallback(
            dataProvider, relyOnGroup
        )
        viewPager.registerOnPageChangeCallback(pageChangeCallback)
        this.pageChangeCallback = pageChangeCallback
        // Without autoRefresh, data changes reach the indicator only when a selected page's group
        // size differs from the tab count.
        if (autoRefresh) {
            // 注册DataObserver,在数据源变化时更新分页组指示器
            val adapterObserver = GroupDataObserver()
            adapter?.registerAdapterDataObserver(adapterObserver)
            this.adapterObserver = adapterObserver
        }
        // Draws the starting state for the page already on screen.
        updateIndicator()
    }

    companion object {
        const val TAG = "PageIndicatorMediator"
    }
}
