package com.zentezo.im5.sdk.chatroom;

import com.zentezo.im5.sdk.message.IMessage;

import java.util.List;

/**
 * Result of a chat room history query.
 */
public interface ChatRoomCallback {
    void onSuccess(List<IMessage> messages);

    void onError(int errType, int errCode, String errMsg);
}
