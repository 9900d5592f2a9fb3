/*
 * Puts one dip2px(4f) gap below and on both sides of each item; the top stays at zero, so stacked
 * items are one gap apart.
 */
package com.dorvinia.cylavik.rank.view.fragment

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cocos.lib.dip2px

class RankItemSpacingDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.bottom = dip2px(4f)
        outRect.left = dip2px(4f)
        outRect.right = dip2px(4f)
    }
}
