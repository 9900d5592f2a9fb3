/*
 * Links ChatFunctionItem to ChatInviteHolder for the multitype adapter: it inflates the row layout
 * and binds each item, giving every holder the one listener passed in.
 */
package com.dorvinia.cylavik.commonbusiness.widget.message.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorvinia.cylavik.commonbusiness.R
import com.dorvinia.cylavik.commonbusiness.widget.message.bean.ChatFunctionItem
import me.drakeet.multitype.ItemViewProvider

class ChatInviteProvider(private val onItemClickListener: OnItemClickListener) :
    ItemViewProvider<ChatFunctionItem, ChatInviteHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ChatInviteHolder {
        // The view is inflated without attaching it to parent, since RecyclerView adds the view
        // itself.
        return ChatInviteHolder(LayoutInflater.from(parent.context).inflate(R.layout.more_item_provider, parent, false))
    }

    override fun onBindViewHolder(holder: ChatInviteHolder, data: ChatFunctionItem) {
        holder.bind(data, onItemClickListener)
    }
}
