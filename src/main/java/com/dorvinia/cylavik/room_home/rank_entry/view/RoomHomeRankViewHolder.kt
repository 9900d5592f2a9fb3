package com.dorvinia.cylavik.room_home.rank_entry.view

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Holds one page of the room home's rank banner: a rank entry view made in the parent's context.
 */
class RoomHomeRankViewHolder(parent: ViewGroup) :
    RecyclerView.ViewHolder(RoomHomeRankEntryItemView(parent.context)) {

    fun rankView(): RoomHomeRankEntryItemView = itemView as RoomHomeRankEntryItemView
}
