/*
 * Adds spacing around each item in a rank RecyclerView: 4dp below, left and right, with no top
 * offset.
 */
package com.dorvinia.cylavik.rank.view.fragment

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.ext.roundPx

internal class RankItemDecoration :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Each side is passed through dpToPx then roundPx because Rect offsets must be whole
        // pixels.
        outRect.bottom = 4f.dpToPx().roundPx()
        outRect.left = 4f.dpToPx().roundPx()
        outRect.right = 4f.dpToPx().roundPx()
    }
}
