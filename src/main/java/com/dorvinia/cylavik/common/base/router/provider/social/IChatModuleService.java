package com.dorvinia.cylavik.common.base.router.provider.social;

import android.content.Context;
import android.content.Intent;

import com.zentezo.im5.sdk.base.IM5Observer;
import com.dorvinia.cylavik.common.base.models.bean.Conversation;
import com.dorvinia.cylavik.common.base.models.bean.live.LiveChatEntity;
import com.dorvinia.cylavik.common.base.router.provider.IBaseService;
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionDBHelper;

import java.util.List;

/**
 * 聊天模块服务接口
 */
public interface IChatModuleService extends IBaseService {
    // ========== 常量 ==========

    /**
     * 消息类型基础值
     */
    int messageTypeBase = 0x1000;

    /**
     * 消息类型范围
     */
    int messageTypeRange = 0x1200;

    /**
     * 消息类型最大值
     */
    int messageTypeMax = 5119;

    /**
     * 语音消息类型
     */
    int messageTypeVoice = 4200;

    /**
     * Values for the int passed to setIsUnRealMsg. The parameter is a plain int, so the compiler
     * also accepts other values; updateUnRealMsg takes a boolean instead.
     */
    int unrealFlagTrue = 1;

    /**
     * Interface fields are implicitly public static final, so these are compile-time constants
     * copied into calling code; changing one needs callers recompiled.
     */
    int unrealFlagFalse = 0;

    // ========== SDK 初始化与事件观察 ==========

    /**
     * 获取鉴权状态回调
     *
     * @return 鉴权状态的Observer
     */
    IM5Observer getAuthStatusIM5Observer();

    /**
     * 获取会话变化回调
     *
     * @return 会话变化的Observer
     */
    IM5Observer getConversionChangeIM5Observer();

    /**
     * 获取会话编辑回调
     *
     * @return 会话编辑的Observer
     */
    IM5Observer getConversionEditIM5Observer();

    /**
     * 获取接收消息回调
     *
     * @return 接收消息的Observer
     */
    IM5Observer getReceiveIM5MessageObserver();

    /**
     * 获取Session用户变化监听器
     *
     * @return 监听器实例
     */
    SessionDBHelper.OnSessionUserChangedListener getOnSessionUserChangedListenerImpl();

    // ========== 用户状态与设置 ==========

    /**
     * 设置 UnRealMsg 状态
     *
     * @param status 状态值
     * @see #unrealFlagTrue
     * @see #unrealFlagFalse
     */
    void setIsUnRealMsg(int status);

    /**
     * 设置登出状态
     *
     * @param inRoom 状态值
     */
    void setLoginOut(boolean inRoom);

    /**
     * 设置是否第一次进房间
     */
    void setEnterRoomFirst(boolean first);

    /**
     * 更新消息接收状态
     *
     * @param userId         用户ID
     * @param receiveMessage 是否已接收消息
     */
    void updateUnRealMsg(long userId, boolean receiveMessage);

    /**
     * 设置 UnRealMsg
     *
     * @param userId 状态值
     */
    void setUnRealMsg(int userId);

    /**
     * 更新是否已接收第一条消息
     */
    void updateReceiveFirstMsg(long sign, boolean isIMed);

    // ========== 未读消息与计数 ==========

    /**
     * 获取未读消息数量
     *
     * @return 未读消息数
     */
    int getUnReadMessage();

    /**
     * 判断是否接收到了IM消息
     *
     * @return 是否接收到了第一次消息
     */
    boolean getReceiveFirstMsg();

    // ========== 消息发送 ==========

    /**
     * 本地插入IM消息
     *
     * @param receiverId  聊天消息的接收人Id
     * @param userName    关联用户name
     * @param messageType 消息类型
     * @param content     消息内容
     * @param extra       扩展数据
     */
    void insertIngoingMessageForActionMsgType(String receiverId, String userName, String messageType, String content, String extra);

    /**
     * 本地插入IM消息
     *
     * @param receiverId  聊天消息的接收人Id
     * @param userName    关联用户name
     * @param messageType 消息类型
     * @param content     消息内容
     * @param extra       扩展数据
     */
    void insertIngoingMessageForOrderTipMsgType(String receiverId, String userName, String messageType, String content, String extra);

    /**
     * 本地插入IM消息
     *
     * @param receiverId  聊天消息的接收人Id
     * @param userName    关联用户name
     * @param messageType 消息类型
     * @param content     消息内容
     * @param extra       扩展数据
     */
    void insertIngoingMessageForEnterRoomMsgType(String receiverId, String userName, String messageType, String content, String extra);

    /**
     * 本地插入语音消息
     *
     * @param receiverId    聊天消息的接收人Id
     * @param userName      关联用户name
     * @param messageType   消息类型
     * @param content       消息内容
     * @param second        语音时长
     * @param liveId        直播Id
     * @param audioFullPath 本地音频文件路径
     */
    void insertOutgoingMessageForVoice(String receiverId, String userName, String messageType, String content, int second, long liveId, String audioFullPath);

    /**
     * 本地插入排麦消息
     *
     * @param receiverId    聊天消息的接收人Id
     * @param userName      关联用户name
     * @param messageType   消息类型
     * @param content       消息内容
     * @param extra         扩展数据
     * @param orderDuration 排麦时长
     */
    void insertOutgoingMessageForPlayOrder(String receiverId, String userName, String messageType, String content, String extra, long orderDuration);

    // ========== 会话与聊天实体 ==========

    /**
     * 根据用户ID获取会话
     *
     * @param userId 用户ID
     * @return 会话对象
     */
    Conversation getConversationByUserId(long userId);

    /**
     * 根据用户ID获取直播聊天实体
     *
     * @param userId 用户ID
     * @return 直播聊天实体
     */
    LiveChatEntity getLiveChatEntity(long userId);

    /**
     * 新增聊天实体
     */
    void addLiveChatEntity(LiveChatEntity entity);

    /**
     * 更新聊天实体
     */
    void updateLiveChatEntity(LiveChatEntity entity);

    /**
     * 获取引导消息的扩展信息
     *
     * @param guideExtra 引导消息内容
     * @param jarvisId   jarvisId
     * @return 消息内容
     */
    String getGuideExtra(String guideExtra, String jarvisId);

    // ========== 用户状态更新 ==========

    /**
     * 更新播客用户的回复状态
     */
    void updateRadioHasReplay(long radioId, boolean canInteract);

    /**
     * 更新用户是否发布过内容
     *
     * @param userId          用户id
     * @param userHasReplayed 用户是否发布过内容
     */
    void updateUserHasReplay(long userId, boolean userHasReplayed);

    /**
     * 获取用户是否发布过内容
     */
    boolean getUserHasReplayTips();

    /**
     * 是否有未读消息
     *
     */
    boolean isHasStoragerNewMessage();

    // ========== Activity 名称获取 ==========

    /**
     * 获取私聊 Activity 名称
     * @return Activity 名称
     */
    String getPrivateChatActivityName();

    /**
     * 获取聊天直播 Activity 名称
     * @return Activity 名称
     */
    String getLiveChatActivityName();

    /**
     * 获取私聊 Activity 类名
     * @return Activity 类名
     */
    String getPrivateChatActvitiyName();

    // ========== Activity Intent 获取 ==========

    /**
     * 获取私聊界面Intent
     * @param context 上下文
     * @param jockeyId 关联用户ID
     * @param jockeyName 关联用户名
     * @param isFromPodcast 是否来自播客
     * @return Intent
     */
    Intent getPrivateChat(Context context, long jockeyId, String jockeyName, boolean isFromPodcast);

    /**
     * 获取私聊界面Intent
     * @param context 上下文
     * @param jockeyId 关联用户ID
     * @param jockeyName 关联用户名
     * @param flags Intent flags
     * @param isFromPodcast 是否来自播客
     * @return Intent
     */
    Intent getPrivateChat(Context context, long jockeyId, String jockeyName, int flags, boolean isFromPodcast);

    /**
     * 获取直播间私聊界面Intent
     * @param context 上下文
     * @param jockeyId 关联用户ID
     * @param privateJockeyId 私聊服务ID
     * @param jockeyName 关联用户名
     * @param liveId 直播ID
     * @param isFromLive 是否来自直播
     * @return Intent
     */
    Intent getLivePrivateChat(Context context, long jockeyId, long privateJockeyId, String jockeyName, int liveId, boolean isFromLive);

    // ========== 本地消息插入 ==========

    /**
     * 本地插入消息（不带liveId）
     *
     * @param receiverId  消息接收人Id
     * @param userName    关联用户name
     * @param messageType 消息类型
     * @param content     消息内容
     * @param extra       扩展数据
     */
    void insertLocalMessge(String receiverId, String userName, String messageType, String content, String extra);

    /**
     * 本地插入消息（带liveId）
     *
     * @param receiverId  消息接收人Id
     * @param userName    关联用户name
     * @param messageType 消息类型
     * @param content     消息内容
     * @param extra       扩展数据
     * @param liveId      直播Id
     */
    void insertLocalMessge(String receiverId, String userName, String messageType, String content, String extra, long liveId);

    /**
     * 本地插入浮屏推送消息
     *
     * @param receiverId  消息接收人Id
     * @param userName    关联用户name
     * @param messageType 消息类型
     * @param content     消息内容
     * @param extra       扩展数据
     * @param liveId      直播Id
     */
    void insertLocalFloatPushMessge(String receiverId, String userName, String messageType, String content, String extra, long liveId);

    // ========== 用户角色与IM请求 ==========

    /**
     * 请求点单用户Role
     *
     * @param openId 用户ID列表
     * @param liveId 直播ID
     */
    void requestOrderUserRoles(List<Long> openId, long liveId);

    /**
     * 添加 IM5 Observer 注册
     */
    void addIM5Observer(); // 注册
}
