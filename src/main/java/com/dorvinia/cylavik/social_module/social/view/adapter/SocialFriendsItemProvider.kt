/*
 * Turns FriendsListItem entries of a multi-type RecyclerView list into rows: onCreateViewHolder
 * inflates the row and builds a SocialFriendsHolder, then onBindViewHolder hands that holder the
 * item together with the click listener.
 */
package com.dorvinia.cylavik.social_module.social.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorvinia.cylavik.social_module.R
import com.dorvinia.cylavik.social_module.social.bean.FriendsListItem
import me.drakeet.multitype.ItemViewBinder

class SocialFriendsItemProvider(private val clickListener: OnItemClickListener) : ItemViewBinder<FriendsListItem, SocialFriendsHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): SocialFriendsHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.social_friends_item_provider, parent, false)
        return SocialFriendsHolder(view)
    }

    override fun onBindViewHolder(holder: SocialFriendsHolder, data: FriendsListItem) {
        // Passing the listener on each bind keeps it paired with the item that a recycled holder
        // now shows.
        holder.bind(data, clickListener)
    }
}
