package com.dorvinia.cylavik.game.activities.view

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * One page of the game tab's rank banner: a rank entry item view made in the parent's context.
 */
class RankViewHolder(parent: ViewGroup) :
    RecyclerView.ViewHolder(ActivitiesRanEntryItemView(parent.context)) {

    val v: ActivitiesRanEntryItemView = itemView as ActivitiesRanEntryItemView
}
