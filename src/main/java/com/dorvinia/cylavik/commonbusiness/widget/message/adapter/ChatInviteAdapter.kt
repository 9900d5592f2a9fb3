/*
 * Multi-type RecyclerView adapter that calls release on each recycled ChatInviteHolder; other
 * holder types get nothing on recycle.
 */
package com.dorvinia.cylavik.commonbusiness.widget.message.adapter

import androidx.recyclerview.widget.RecyclerView
import com.dorvinia.cylavik.common.base.views.adapters.ProviderAdapter
import me.drakeet.multitype.Item

class ChatInviteAdapter(data: List<Item>) : ProviderAdapter(data) {
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is ChatInviteHolder) {
            holder.release()
        }
    }
}
