package com.dorvinia.cylavik.common.base.router.provider.host

import androidx.fragment.app.Fragment

import com.dorvinia.cylavik.common.base.router.provider.IBaseService

import kotlinx.coroutines.CoroutineScope

/**
 * IM模块
 */
interface IIMModuleService: IBaseService {

    /**
     * 获取私信讨论列表
     * @param isHalf 是否是半屏页面
     */
    fun getIMFragment(isHalf: Boolean): Fragment

    /**
     * 获取私信聊天页面路由
     */
    fun getPrivateChatActivityClassName(): String

    /**
     * 获取好友申请列表
     */
    fun getFriendRequest(scope: CoroutineScope)

    /**
     * IM5注册各种类型的Message
     */
    fun registerAllIM5MsgType()

    /**
     * connect IM5
     */
    fun connectIM5(foreUpdate: Boolean)

    /**
     * remove IM5 Observer
     */
    fun removeIM5Observer()

    /**
     * 保存token
     */
    fun registerIMAccountManagerToken(token: String?, channelType: Int)

    /**
     * logout, disconnect IM
     */
    fun disconnectIMAccountManager(sessionUid: Long)

    /**
     * logout
     *
     * @param isLoginOut 是否已登出
     */
    fun setLoginOut(isLoginOut: Boolean)

    /**
     * 未登录游客也发送消息。
     *
     * @param unRealMsg 1-true 0-false
     */
    fun setIsUnRealMsg(unRealMsg: Int)

    /**
     * 更新好友申请数量
     */
    fun updateFriendsRequestUnreadNum(unreadNum: Int)

    /**
     * 发送私信消息
     *
     * @param targetId 需要发送私信发给的对象id
     * @param content 发送的文字内容
     * @param msgExtra 消息体的extra
     */
    fun sendTextMessage(targetId: String, content: String, msgExtra: String)

    /**
     * 删除会话
     *
     * @param userId
     */
    fun deleteConversation(userId: Long)

    /**
     * 发送举报活动推送
     */
    fun reportActivitiesBusiness(id: String)

    /**
     *  首页活动入口
     */
    fun reportForHomeActivityBusiness(userId: String, close: Boolean)

    /**
     * 是否是官方
     *
     * @param uid
     */
    fun isOfficialAccount(uid: Long): Boolean

    /**
     * Takes the same Long uid as isOfficialAccount but is a separate check. A result from one must
     * not be used in place of the other.
     */
    fun isFirstOfficialAccount(uid: Long): Boolean
}
