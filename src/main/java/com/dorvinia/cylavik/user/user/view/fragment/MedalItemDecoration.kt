package com.dorvinia.cylavik.user.user.view.fragment

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorvinia.cylavik.common.base.utils.ScreenUtils

/**
 * Spacing of the medal grid: every row but the first keeps a gap above it.
 */
class MedalItemDecoration(private val spanCount: Int = 3) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.top = if (position >= spanCount) ScreenUtils.dp2px(12f) else 0
    }
}
