package com.dorvinia.cylavik.wallet.iap.fragment

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.ext.roundPx

/**
 * Spaces the subscription page's two-column permission grid: a gap between the two columns and
 * below every row but the last.
 */
class PermissionItemDecoration(private val spaceDp: Float = 8f) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val space = spaceDp.dpToPx().roundPx()
        val count = parent.adapter?.itemCount ?: 0
        val lastRowStart = count - 1 - (count - 1) % COLUMNS
        // the left column gives half the gap on its end side, the right column on its start side
        val half = space / 2
        if (position % COLUMNS == 0) outRect.right = half else outRect.left = space - half
        outRect.bottom = if (position < lastRowStart) space else 0
    }

    private companion object {
        const val COLUMNS = 2
    }
}
