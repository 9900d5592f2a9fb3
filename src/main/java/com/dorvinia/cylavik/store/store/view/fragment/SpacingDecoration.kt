/*
 * Gives every row a 16dp bottom gap and only the first row an extra 16dp top gap, so the spacing
 * between rows stays even and the list starts below the top edge.
 */
package com.dorvinia.cylavik.store.store.view.fragment

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorvinia.cylavik.ext.dpToPx
import kotlin.math.roundToInt

class SpacingDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        outRect.top =
            if(parent.getChildAdapterPosition(view) == 0) dpToPx(16f).roundToInt() else dpToPx(0f).roundToInt()
        outRect.bottom = dpToPx(16f).roundToInt()
    }
}
