/*
 * Supplies the placeholder view-holder for a page whose group has no gifts. The companion builds
 * its view before the superclass constructor runs. It asks the optional renderer for a view
 * specific to the group type and falls back to a blank view.
 */
package com.zentezo.gift.panel

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class EmptyPageHolder constructor(
    parent: ViewGroup,
    groupType: Int,
    itemRenderer: GiftPanelRenderAdapter? = null
) : RecyclerView.ViewHolder(createEmptyView(parent, groupType, itemRenderer)) {
    companion object {
        /**
         * Uses the renderer's empty view for [groupType], falling back to a blank [View].
         */
        @JvmStatic
        private fun createEmptyView(parent: ViewGroup,groupType: Int,itemRenderer: GiftPanelRenderAdapter?): View {
            val emptyView = itemRenderer?.getEmptyView(parent.context,groupType) ?: View(parent.context)
            val lp = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // Any layout params the renderer's view already had are replaced, so the empty page
            // fills its page slot.
            emptyView.layoutParams = lp
            return emptyView
        }
    }
}
