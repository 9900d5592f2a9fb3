/*
 * Describes one row of a conversation list: the peer user, portrait, title, latest content and
 * time, unread count, send state, direction and flags such as topped or checked. getItemType
 * returns messageType, so a multi-item list adapter can pick a row layout from it. Reserved ids
 * mark the built-in entries such as friend requests, system notices, comments and group notices,
 * and most of them share their number with the matching MESSAGE_TYPE_ constant.
 */
package com.dorvinia.cylavik.common.base.models.bean;

import com.tortevan.protocol.user.bean.VipMedal;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.zentezo.pongpong.protocol.PongPongModelsPtlbuf;

/**
 * 会话
 *
 */
public class Conversation implements MultiItemEntity {
    /**
     * Except for the entrance id 101, each reserved id equals the MESSAGE_TYPE_ constant of the
     * same kind, for example 7 for stranger messages and 2 for system notices.
     */
    public static final long CONVERSATION_ID_FOR_FRIEND_REQUEST_ENTRANCE=101; // 好友请求入口特殊id
    public static final long CONVERSATION_ID_FOR_FRIEND_REQUEST = 1; // 好友请求特殊id
    public static final long CONVERSATION_ID_FOR_SYSTEM_NOTIFICATION = 2; // 系统公告特殊id
    public static final long CONVERSATION_ID_FOR_COMMENT_MESSAGE = 3; // 评论特殊id
    public static final long CONVERSATION_ID_FOR_QUN_SYSTEM_MESSAGE = 4; // 群通知特殊id
    public static final long CONVERSATION_ID_FOR_PERSONAL_MESSAGE_STRANGER = 7;// 陌生人
    public static final long CONVERSATION_ID_FOR_TREND_UPDATE_MESSAGE = 8;// 动态更新
    public static final long CONVERSATION_ID_FOR_FOR_TAKE_ACCOMPANY = 9;// 代唱审核

    public static final int ITEM_TYPE_MESSAGE_STRAGER = 1;

    /**
     * Values for sendState.
     */
    public static final int SEND_STATE_SUCCESS = 0; // 成功
    public static final int SEND_STATE_SENDING = 1; // 发送中
    public static final int SEND_STATE_FAIL = 2; // 失败

    /**
     * Values for direction.
     */
    public static final int DIRECTION_SEND = 1;     // 表示发送方消息
    public static final int DIRECTION_RECEIVE = 2;  // 表示接收方消息

    public static final int MESSAGE_TYPE_FOR_FRIEND_REQUEST = 1; // 好友请求 messageType
    public static final int MESSAGE_TYPE_FOR_SYSTEM_NOTIFICATION = 2; // 系统公告 messageType
    public static final int MESSAGE_TYPE_FOR_COMMENT_MESSAGE = 3; // 评论 messageType
    public static final int MESSAGE_TYPE_FOR_QUN_SYSTEM_MESSAGE = 4; // 群系统消息 messageType
    public static final int MESSAGE_TYPE_FOR_QUN_MESSAGE = 5; // 群消息 messageType
    public static final int MESSAGE_TYPE_FOR_PERSONAL_MESSAGE_FRIEND = 6;// 私信好友消息 messageType
    public static final int MESSAGE_TYPE_FOR_PERSONAL_MESSAGE_STRANGER = 7;// 私信陌生人消息 messageType
    public static final int MESSAGE_TYPE_TREND_UPDATE_MESSAGE =8;//动态更新
    public static final int MESSAGE_TYPE_FOR_TAKE_ACCOMPANY = 9;// 代唱审核 messageType

    public static final int LIVE_STATE_IN_ROOM = 1;// 直播中直播间状态
    public static final int LIVE_STATE_ON_SEAT = 2;// 直播中在麦上状态
    public static final int LIVE_STATE_IN_GAME = 3;// 游戏中状态

    public static final String CONVERSATION_PORTRAIT_FOR_FRIEND_REQUEST = ""; // 好友请求 portrait
    public static final String CONVERSATION_PORTRAIT_FOR_SYSTEM_NOTIFICATION = ""; // 系统公告 portrait
    public static final String CONVERSATION_PORTRAIT_FOR_COMMENT_MESSAGE = ""; // 评论 portrait
    public static final String CONVERSATION_PORTRAIT_FOR_QUN_SYSTEM_MESSAGE = ""; // 群系统消息 portrait

    public long id = 0;
    public long userId; // 用户id
    public String portrait; // 头像
    public String title; // 标题
    public String content; // 内容
    public int time; // 会话时间
    public int unreadCount; // 未读数
    public int messageType; // 会话类型 1好友请求 2系统公告 3评论消息 4群系统消息 5群消息 6私信好友消息 7私信陌生人消息
    public boolean isService;
    public PongPongModelsPtlbuf.UserOnLiveInfo userOnLiveInfo; // 用户直播房间信息
    public boolean isTopped;  // 是否置顶
    /**
     * Starts at 208, which matches none of the SEND_STATE_ values, so a new object reads as
     * neither success, sending nor failure until set.
     */
    public int sendState = 208; // 发送状态
    public int direction;
    public boolean isChecked = false; // 会话是否被选中
    public boolean isMessageFree;
    public VipMedal vipMedal = null;
    public String animateAvatar;

    /**
     * Returns messageType unchanged, so changing messageType after a row is shown changes which
     * view type the list uses for it.
     */
    @Override
    public int getItemType() {
        return messageType;
    }

}
