package com.dorvinia.cylavik.store.gift.fragment

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.ext.roundPx

/**
 * Gap between the rows of the list of pieces received from friends: 8dp above every row but the first.
 */
class ReceivedFriendItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) > 0) outRect.top = roundPx(dpToPx(8.0f))
    }
}
