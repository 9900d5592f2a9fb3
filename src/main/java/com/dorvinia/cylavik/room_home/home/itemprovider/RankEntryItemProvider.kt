/*
 * Binds a RankEntryInfo into a RoomHomeRankEntryView created in code. It passes the view its rank
 * list and starts or stops the view's banner according to isVisibleToUser.
 */
package com.dorvinia.cylavik.room_home.home.itemprovider

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvinia.cylavik.room_home.home.bean.RankEntryInfo
import com.dorvinia.cylavik.room_home.rank_entry.view.RoomHomeRankEntryView
import me.drakeet.multitype.ItemViewBinder

class RankEntryItemProvider : ItemViewBinder<RankEntryInfo, RankEntryItemProvider.RankEntryHolder>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): RankEntryHolder {
        return RankEntryHolder(RoomHomeRankEntryView(parent.context))
    }

    override fun onBindViewHolder(
        holder: RankEntryHolder,
        dataItem: RankEntryInfo,
    ) {
        holder.entryView.data = dataItem.rankInfoList
        // Both branches are needed because a recycled holder, rebound with an item not visible to
        // the user, must stop a banner that an earlier bind started.
        if (dataItem.isVisibleToUser) {
            holder.entryView.startBanner()
        } else {
            holder.entryView.stop()
        }

    }

    class RankEntryHolder(val entryView: RoomHomeRankEntryView) :
        RecyclerView.ViewHolder(entryView)
}
