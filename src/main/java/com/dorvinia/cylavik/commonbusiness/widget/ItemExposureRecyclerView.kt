/*
 * Reports the range of visible adapter positions to an optional listener whenever scrolling comes
 * to rest and about 100 ms after any adapter data change. An observer is moved onto each adapter
 * set through setAdapter, and a scroll listener is added once at construction. The range is read
 * in a different way for linear, staggered-grid and flexbox layout managers. For any other layout
 * manager nothing is reported.
 */
package com.dorvinia.cylavik.commonbusiness.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.android.flexbox.FlexboxLayoutManager
import kotlin.math.max
import kotlin.math.min

/**
 * 曝光RecyclerView
 */
class ItemExposureRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    interface OnItemExposure {
        fun onExposure(first: Int, last: Int);
    }

    private var exposureListener: OnItemExposure? = null

    /**
     * Marks that a delayed report is still owed. The first delayed callback to run reports and
     * clears it, so later callbacks from the same burst skip. For example, changes at 0 and 50 ms
     * post callbacks for 100 and 150 ms, and only the 100 ms one reports.
     */
    private var pendingExposure = true

    private val dataObserver: AdapterDataObserver = object : AdapterDataObserver() {
        override fun onChanged() {
            pendingExposure = true
            postDelayed({
                if (pendingExposure) {
                    reportExposure()
                    pendingExposure = false
                }
            }, 100L)
        }

        // Every range event is routed to onChanged, so inserts, removals and moves are all
        // debounced the same way.
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = onChanged()

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = onChanged()

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = onChanged()

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = onChanged()
    }

    init {
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Reporting only at idle gives one callback per settled scroll rather than one per
                // frame.
                if (newState == SCROLL_STATE_IDLE) {
                    reportExposure()
                }
            }
        })
    }

    fun setOnItemExposureImpl(impl: OnItemExposure?) {
        exposureListener = impl
    }

    fun getOnItemExposureImpl(): OnItemExposure? {
        return exposureListener
    }

    fun reportExposure() {
        val layoutManager = layoutManager
        if (layoutManager is LinearLayoutManager) {
            val startIndex = layoutManager.findFirstVisibleItemPosition()
            val endIndex = layoutManager.findLastVisibleItemPosition()
            // A negative position means nothing is laid out, so no report is made.
            if (startIndex >= 0 && endIndex >= 0) {
                exposureListener?.onExposure(startIndex, endIndex)
            }
        } else if (layoutManager is StaggeredGridLayoutManager) {
            val startIndices = IntArray(layoutManager.spanCount)
            layoutManager.findFirstVisibleItemPositions(startIndices)
            val endIndices = IntArray(layoutManager.spanCount)
            layoutManager.findLastVisibleItemPositions(endIndices)
            // Spans with no visible item give -1 and are dropped before taking the minimum. For
            // example, starts [3, -1] and ends [7, 5] give the range 3 to 7.
            val startIndex = startIndices.filter { it >= 0 }.minOrNull() ?: -1
            val endIndex = endIndices.maxOrNull() ?: -1
            if (startIndex >= 0 && endIndex >= 0) {
                exposureListener?.onExposure(min(startIndex, endIndex), max(startIndex, endIndex))
            }
        } else if (layoutManager is FlexboxLayoutManager) {
            // Unlike the other layout managers, only completely visible items count here.
            val startIndex = layoutManager.findFirstCompletelyVisibleItemPosition()
            val endIndex = layoutManager.findLastCompletelyVisibleItemPosition()
            if (startIndex >= 0 && endIndex >= 0) {
                exposureListener?.onExposure(startIndex, endIndex)
            }
        }
    }

    override fun setAdapter(adapter: Adapter<*>?) {
        // The observer is unregistered from the old adapter so that it stops triggering reports.
        // Passing null leaves no adapter observed.
        this.adapter?.unregisterAdapterDataObserver(dataObserver)
        super.setAdapter(adapter)
        this.adapter?.registerAdapterDataObserver(dataObserver)
    }
}
