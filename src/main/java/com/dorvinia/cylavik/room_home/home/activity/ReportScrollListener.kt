/*
 * After every scroll, tells each attached child whose holder implements IViewHolderReport whether
 * it is on screen, by checking its holderPosition against the inclusive range between the
 * manager's first and last visible positions.
 */
package com.dorvinia.cylavik.room_home.home.activity

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvinia.cylavik.common.base.views.adapters.base.IViewHolderReport

class ReportScrollListener(private val manager: GridLayoutManager) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val first = manager.findFirstVisibleItemPosition()
        val last = manager.findLastVisibleItemPosition()
        for (i in 0 until recyclerView.childCount) {
            val holder = recyclerView.getChildViewHolder(recyclerView.getChildAt(i))
            if (holder is IViewHolderReport) {
                val ip = holder.holderPosition
                // Inclusive: with first 4 and last 9, a holder at 9 is visible and one at 10 is
                // not.
                if (ip in first..last) {
                    holder.onViewVisible()
                } else {
                    holder.onViewInVisible()
                }
            }
        }
    }
}
