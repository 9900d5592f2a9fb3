/*
 * Turns InvitationLiveItem entries into invite rows for a multitype list. Each new row is inflated
 * from the invite layout. Each bind hands the item and the click listener given at construction to
 * the holder.
 */
package com.dorvinia.cylavik.chat.message.views.activitys

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorvinia.cylavik.chat.R
import com.dorvinia.cylavik.chat.message.models.bean.InvitationLiveItem
import me.drakeet.multitype.ItemViewBinder

class ChatInviteItemProvider(private val onItemClickListener: OnItemClickListener) :
    ItemViewBinder<InvitationLiveItem, ChatInviteHolder>() {

    override fun onBindViewHolder(
        holder: ChatInviteHolder,
        item: InvitationLiveItem
    ) {
        bindItem(holder, item)
    }

    protected fun bindItem(holder: ChatInviteHolder, data: InvitationLiveItem) {
        holder.bind(data, onItemClickListener)
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ChatInviteHolder {
        return createHolder(inflater, parent);
    }

    /**
     * Inflates from the parent's context with attachToRoot false, because the RecyclerView
     * attaches the row view itself.
     */
    protected fun createHolder(inflater: LayoutInflater, parent: ViewGroup): ChatInviteHolder {
        return ChatInviteHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.chat_invite_item_provider, parent, false)
        )
    }
}
