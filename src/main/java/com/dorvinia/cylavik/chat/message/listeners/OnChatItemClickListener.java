/*
 * Callback that hands the LivePrivateChatTip of a clicked chat-list item to its implementer.
 */
package com.dorvinia.cylavik.chat.message.listeners;

import com.dorvinia.cylavik.chat.message.models.bean.LivePrivateChatTip;

/**
 * 聊天列表条目点击事件
 */
public interface OnChatItemClickListener {

    void onItemClick(LivePrivateChatTip livePrivateChatTip);
}
