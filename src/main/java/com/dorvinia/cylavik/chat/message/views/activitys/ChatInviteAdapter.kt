/*
 * Adapter for multitype list items that, when a recycled row is an invite row, runs that row
 * holder's own recycle step.
 */
package com.dorvinia.cylavik.chat.message.views.activitys

import androidx.recyclerview.widget.RecyclerView
import com.dorvinia.cylavik.common.base.views.adapters.ProviderAdapter
import me.drakeet.multitype.Item

class ChatInviteAdapter(data: List<Item>) : ProviderAdapter(data) {
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is ChatInviteHolder) {
            holder.recycle()
        }
    }
}
