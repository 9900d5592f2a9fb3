/*
 * A refresh-and-load list layout that, on each refresh request, works out the range of visible
 * positions for its layout manager and passes it to a registered OnItemExposure listener. Linear
 * and staggered grid managers give visible positions, while Flexbox gives only completely visible
 * ones. A missing or other kind of manager, or a negative position, reports nothing. setAdapter
 * also registers the inherited refreshDataObserver on each adapter it is given.
 */
package com.dorvinia.cylavik.commonbusiness.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.android.flexbox.FlexboxLayoutManager
import com.dorvinia.cylavik.common.base.views.widget.swipeviews.RefreshLoadRecyclerLayout

/**
 * @Description:可以监听列表曝光的刷新加载列表
 */
class ItemExRefreshLoadRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    RefreshLoadRecyclerLayout(context, attrs, defStyleAttr) {

    interface OnItemExposure {
        fun onExposure(first: Int, last: Int)
    }

    /**
     * The parent's refresh handling runs first, then the exposure range is computed from the
     * current layout.
     */
    override fun onRequestRefresh() {
        super.onRequestRefresh()
        val layoutManager = swipeRecyclerView.layoutManager ?: return
        when (layoutManager) {
            is LinearLayoutManager -> {
                val first = layoutManager.findFirstVisibleItemPosition()
                val last = layoutManager.findLastVisibleItemPosition()
                // A negative position such as RecyclerView.NO_POSITION means nothing is visible,
                // so no range is reported.
                if (first < 0 || last < 0) {
                    return
                }
                onItemExposure?.onExposure(first, last)
            }
            is StaggeredGridLayoutManager -> {
                // Both arrays are sized for the span count, and hold at least two entries. The
                // reported range runs from the smallest first entry to the largest last entry.
                val first = IntArray(maxOf(2, layoutManager.spanCount))
                layoutManager.findFirstVisibleItemPositions(first)
                val last = IntArray(maxOf(2, layoutManager.spanCount))
                layoutManager.findLastVisibleItemPositions(last)
                if (first[0] < 0 || last[1] < 0) {
                    return
                }
                // With three spans, first [4, 2, 3] and last [7, 9, 8] report the range 2 to 9.
                onItemExposure?.onExposure(first.min(), last.max())
            }
            is FlexboxLayoutManager -> {
                // Only completely visible items count here, so partly shown rows are left out,
                // unlike in the other two branches.
                val first = layoutManager.findFirstCompletelyVisibleItemPosition()
                val last = layoutManager.findLastCompletelyVisibleItemPosition()
                if (first < 0 || last < 0) {
                    return
                }
                onItemExposure?.onExposure(first, last)
            }
        }
    }

    override fun setAdapter(adapter: RecyclerView.Adapter<*>?) {
        super.setAdapter(adapter)
        // The observer is added to each non-null adapter passed in; a null adapter is only handled
        // by the parent.
        adapter?.registerAdapterDataObserver(refreshDataObserver)
    }

    /**
     * Null by default. While it is null, refresh still computes positions but reports nothing.
     */
    private var onItemExposure: OnItemExposure? = null
    fun getOnItemExposureImpl(): OnItemExposure? = onItemExposure
    fun setOnItemExposureImpl(exposure: OnItemExposure?) {
        this.onItemExposure = exposure
    }

}
