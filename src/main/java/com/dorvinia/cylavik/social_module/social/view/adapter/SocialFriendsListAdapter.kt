/*
 * Adapter over a list of multi-type items that lets friend rows free their resources through
 * SocialFriendsHolder.release() when RecyclerView recycles them.
 */
package com.dorvinia.cylavik.social_module.social.view.adapter

import androidx.recyclerview.widget.RecyclerView
import com.dorvinia.cylavik.common.base.views.adapters.ProviderAdapter
import me.drakeet.multitype.Item

class SocialFriendsListAdapter(data: List<Item>) : ProviderAdapter(data) {

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is SocialFriendsHolder) {
            holder.release()
        }
    }
}
