/*
 * Plain mutable holder for a chat's id, its sender and target user ids, and reply-state flags,
 * with no logic.
 */
package com.dorvinia.cylavik.common.base.models.bean.live;

public class LiveChatEntity {

    public long id;

    public boolean receiveFirstMsg; /// 收到第一条真实私信，拉黑自动回复不算

    public boolean userHasReply;  /// 用户主动回复

    public boolean radioHasReply;/// 主播回复
    /// 私信没有回复过，包括真实回复和自动回复
    public boolean receipeUnRealMsg;

    public long fromUserId;

    public long targetUserId;
}
