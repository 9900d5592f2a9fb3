/*
 * Turns RecentListItem entries of a multi-type RecyclerView list into rows: the row view is
 * inflated once per holder, and each bind gives the SocialRecentHolder the item plus the click
 * listener this provider was built with.
 */
package com.dorvinia.cylavik.social_module.social.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorvinia.cylavik.social_module.R
import com.dorvinia.cylavik.social_module.social.bean.RecentListItem
import me.drakeet.multitype.ItemViewBinder

class SocialRecentItemProvider(private val clickListener: OnItemClickListener) : ItemViewBinder<RecentListItem, SocialRecentHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): SocialRecentHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.social_recent_item_provider, parent, false)
        return SocialRecentHolder(view)
    }

    override fun onBindViewHolder(holder: SocialRecentHolder, data: RecentListItem) {
        // Because the listener travels with every bind, the holder itself does not need to keep it
        // from creation.
        holder.bind(data, clickListener)
    }
}
