package com.dorvinia.cylavik.liveroom.roomsetting.page.share.view

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A row of the share list: one PartyShareItemView, as wide as the list.
 */
class PartyShareViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    PartyShareItemView(parent.context).apply {
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
) {
    @Suppress("UNCHECKED_CAST")
    fun <T : View> getView(): T = itemView as T
}
