package com.zentezo.im5.sdk.message;

import com.zentezo.im5.sdk.conversation.IM5ConversationType;
import com.zentezo.im5.sdk.message.model.IM5MsgContent;
import com.zentezo.im5.sdk.profile.UserInfo;

/**
 * A message of a conversation, sent or received, as the local store and the observers see it.
 */
public interface IMessage {
    long getMsgId();

    String getSerMsgId();

    void setMsgId(long msgId);

    /** The id that makes the message unique across devices (the server's); null until the server has it. */
    String getUId();

    IM5ConversationType getConversationType();

    String getTargetId();

    void setTargetId(String targetId);

    String getFromId();

    void setFromId(String fromId);

    MsgDirection getMessageDirection();

    void setMessageDirection(MsgDirection direction);

    MessageStatus getStatus();

    void setStatus(MessageStatus status);

    int getMsgType();

    void setMsgType(int msgType);

    IM5MsgContent getContent();

    void setContent(IM5MsgContent content);

    long getCreateTime();

    void setCreateTime(long createTime);

    String getPushContent();

    void setPushContent(String pushContent);

    String getPushPayLoad();

    void setPushPayLoad(String pushPayLoad);

    String getLocalExtra();

    void setLocalExtra(String localExtra);

    UserInfo getUserInfo();

    void setUserInfo(UserInfo userInfo);

    /** Stores this message as it is; returns it with its local id, or null when it is not stored. */
    IMessage insert();

    /**
     * Stores this message as sent to (outgoing) or received from (incoming) the given user, with
     * the given status and time; returns it, or null when it is not stored.
     */
    IMessage insert(String userId, MessageStatus status, boolean outgoing, long time);
}
