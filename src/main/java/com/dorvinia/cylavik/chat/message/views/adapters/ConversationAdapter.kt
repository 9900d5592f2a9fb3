package com.dorvinia.cylavik.chat.message.views.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvinia.cylavik.chat.R
import com.dorvinia.cylavik.chat.message.views.widget.ConversationListItem
import com.dorvinia.cylavik.common.base.models.bean.Conversation

/**
 * The conversation list's rows: each row's ConversationListItem (id conversation_list_item) shows
 * one conversation of the list it is given, which it keeps as its own.
 */
class ConversationAdapter(layoutResId: Int, data: MutableList<Conversation>?) :
    BaseQuickAdapter<Conversation, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: Conversation) {
        holder.getViewOrNull<ConversationListItem>(R.id.conversation_list_item)?.setConversation(item)
    }
}
