package com.zentezo.im5.sdk.utils

import com.zentezo.im5.sdk.conversation.IM5ConversationType
import com.zentezo.im5.sdk.message.IMessage
import com.zentezo.im5.sdk.message.MsgDirection

/**
 * Message helpers of the SDK.
 */
object IM5MsgUtils {
    /**
     * The conversation a message belongs to: for a received private message the sender,
     * otherwise the target.
     */
    @JvmStatic
    fun getConvTargetId(message: IMessage): String? =
        if (message.getConversationType() == IM5ConversationType.PRIVATE &&
            message.getMessageDirection() == MsgDirection.RECEIVE
        ) message.getFromId() else message.getTargetId()
}
