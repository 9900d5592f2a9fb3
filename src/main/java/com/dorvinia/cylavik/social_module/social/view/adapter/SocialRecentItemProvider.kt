package com.dorvinia.cylavik.social_module.social.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorvinia.cylavik.social_module.R
import com.dorvinia.cylavik.social_module.social.bean.RecentListItem
import me.drakeet.multitype.b_2

class SocialRecentItemProvider(private val clickListener: OnItemClickListener) : b_2<RecentListItem, SocialRecentHolder>() {

    override fun b(inflater: LayoutInflater, parent: ViewGroup): SocialRecentHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.social_recent_item_provider, parent, false)
        return SocialRecentHolder(view)
    }

    override fun a(holder: SocialRecentHolder, data: RecentListItem) {
        // The listener is passed on each bind together with the item, not when the holder is
        // created, so reused holders get both.
        holder.bind(data, clickListener)
    }
}
