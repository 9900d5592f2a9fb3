/*
 * Adapter for a conversation list whose rows each hold a ConversationListItem view, filled by
 * passing it the row's Conversation.
 */
package com.dorvinia.cylavik.chat.message.views.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvinia.cylavik.chat.R
import com.dorvinia.cylavik.chat.message.views.widget.ConversationListItem
import com.dorvinia.cylavik.common.base.models.bean.Conversation

class ConversationListAdapter(layoutResId: Int, data: MutableList<Any>?) :
    BaseQuickAdapter<Any, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, t: Any) {
        // The list is typed as Any, but every element must be a Conversation, or this cast throws
        // a ClassCastException.
        convertConversation(holder, t as Conversation)
    }

    protected fun convertConversation(
        holder: BaseViewHolder,
        item: Conversation
    ) {
        holder.getView<ConversationListItem>(R.id.conversation_list_item)
            .setConversation(item)

    }
}
