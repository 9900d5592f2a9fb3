/*
 * Supplies the row layout for FollowFansListItem entries in a multi-type RecyclerView list and
 * creates their FollowFansHolder, which gets the click listener once, when it is created, rather
 * than on every bind.
 */
package com.dorvinia.cylavik.social_module.social.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorvinia.cylavik.social_module.R
import com.dorvinia.cylavik.social_module.social.bean.FollowFansListItem
import me.drakeet.multitype.ItemViewBinder

class FollowFansItemProvider(private val clickListener: OnItemClickListener) : ItemViewBinder<FollowFansListItem, FollowFansHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): FollowFansHolder {
        // attachToRoot is false so that the RecyclerView adds the row itself.
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.social_follow_fans_item_provider, parent, false)
        return FollowFansHolder(view, clickListener)
    }

    override fun onBindViewHolder(holder: FollowFansHolder, data: FollowFansListItem) {

    }
}
