/*
 * Adds item insets for a two-column grid based only on each item's adapter position: the first two
 * positions get extra top space, even and odd positions get mirrored side insets, and every item
 * gets the same bottom inset.
 */
package com.dorvinia.cylavik.room_home.home.activity

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorvinia.cylavik.ext.dpToPx

class GridSpacingDecoration() : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val itemPosition = parent.getChildAdapterPosition(view)
        when (itemPosition) {
            0, 1 -> {
                outRect.top = 12f.dpToPx().toInt()
            }
        }
        // NO_POSITION (-1) gives -1 here, so neither side inset is set.
        when ((itemPosition % 2)) {
            0 -> {
                outRect.left = 6f.dpToPx().toInt()
                outRect.right = 1f.dpToPx().toInt()
            }
            1 -> {
                outRect.left = 2f.dpToPx().toInt()
                outRect.right = 6f.dpToPx().toInt()
            }
        }
        outRect.bottom = 2f.dpToPx().toInt()
    }
}
