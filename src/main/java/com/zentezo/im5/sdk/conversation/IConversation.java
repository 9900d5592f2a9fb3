package com.zentezo.im5.sdk.conversation;

import com.zentezo.im5.sdk.message.IMessage;
import com.zentezo.im5.sdk.message.MessageStatus;

/**
 * One conversation in the local list: its target, its last message and its unread count.
 */
public interface IConversation {
    IM5ConversationType getConvType();

    String getTargetId();

    /** The account that owns this conversation list. */
    String getUserId();

    IMessage getLastMessage();

    String getLastDigest();

    int getUnreadCount();

    long getConvModifyTime();

    MessageStatus getStatus();

    long getGroupId();

    String getExtra();

    String getLocalExtra();

    ConvNotifyStatus getNotifyStatus();
}
