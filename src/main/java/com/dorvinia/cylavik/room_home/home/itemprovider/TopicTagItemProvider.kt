/*
 * Shows each TopicTags entry in a MultiType list as a RoomHomeTagItemView that is built in code,
 * with no layout inflation. Each bind passes the entry's topicsList to that view's setData.
 */
package com.dorvinia.cylavik.room_home.home.itemprovider

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvinia.cylavik.room_home.home.bean.TopicTags
import com.dorvinia.cylavik.room_home.home.view.RoomHomeTagItemView
import me.drakeet.multitype.ItemViewProvider

class TopicTagItemProvider : ItemViewProvider<TopicTags, TopicTagItemProvider.TopicTagViewHolder>() {


    /**
     * The holder keeps a typed reference to the tag view, so binding needs no cast or findViewById
     * lookup.
     */
    class TopicTagViewHolder(val tagView: RoomHomeTagItemView) : RecyclerView.ViewHolder(tagView)

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): TopicTagViewHolder {
        val context = parent.context
        val tagView = RoomHomeTagItemView(context)
        return TopicTagViewHolder(tagView)
    }

    override fun onBindViewHolder(
        holder: TopicTagViewHolder,
        data: TopicTags
    ) {
        holder.tagView.setData(data.topicsList)
    }


}
