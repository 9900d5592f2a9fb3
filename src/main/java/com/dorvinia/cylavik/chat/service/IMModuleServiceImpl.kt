/*
 * Implements IIMModuleService by forwarding each call to a chat-module singleton or helper.
 * IMAccountManager handles connecting, disconnecting, the push token, observer removal and the
 * disabled flag, and IM5Client receives the custom message types. ConversationDataManager serves
 * conversation, official-account and friend-request data, report helpers record analytics, and
 * view classes supply the chat UI. The class holds no state of its own. Most methods are one-step
 * delegations. reportForHomeActivityBusiness chooses an element name before reporting, and
 * sendTextMessage reports the send outcome through a callback.
 */
package com.dorvinia.cylavik.chat.service

import androidx.fragment.app.Fragment
import com.zentezo.im5.sdk.IM5Client
import com.zentezo.im5.sdk.conversation.IM5ConversationType
import com.zentezo.im5.sdk.message.IMessage
import com.zentezo.im5.sdk.message.MessageCallback
import com.dorvinia.cylavik.chat.cobubevent.CobubEvents
import com.dorvinia.cylavik.chat.cobubevent.HomeActivityBusinessElementName
import com.dorvinia.cylavik.chat.cobubevent.HomeActivityBusinessPageTitle
import com.dorvinia.cylavik.chat.cobubevent.HomeActivityBusinessPageType
import com.dorvinia.cylavik.chat.cobubevent.HomeActivityBusinessReport
import com.dorvinia.cylavik.chat.common.managers.IMAccountManager
import com.dorvinia.cylavik.chat.enterroom.manager.ConversationDataManager
import com.dorvinia.cylavik.chat.message.base.utils.IM5MessageUtils
import com.dorvinia.cylavik.chat.message.type.IM5ActionMessage
import com.dorvinia.cylavik.chat.message.type.IM5AffinityMessage
import com.dorvinia.cylavik.chat.message.type.IM5BigEmoJiMessage
import com.dorvinia.cylavik.chat.message.type.IM5EnterRoomMessage
import com.dorvinia.cylavik.chat.message.type.IM5GivePieceMessage
import com.dorvinia.cylavik.chat.message.type.IM5NobleRefundMessage
import com.dorvinia.cylavik.chat.message.type.IM5OfficialActivityMessage
import com.dorvinia.cylavik.chat.message.type.IM5OptionMessage
import com.dorvinia.cylavik.chat.message.type.IM5OrderTipMessage
import com.dorvinia.cylavik.chat.message.type.IM5PartyInviteToRoomMessage
import com.dorvinia.cylavik.chat.message.type.IM5PartyMemberMessage
import com.dorvinia.cylavik.chat.message.type.IM5PayResultMessage
import com.dorvinia.cylavik.chat.message.type.Im5CallStoppedInSoundMatchMessage
import com.dorvinia.cylavik.chat.message.views.activitys.PrivateChatActivity
import com.dorvinia.cylavik.chat.message.views.fragments.ConversionListFragment
import com.dorvinia.cylavik.common.base.router.provider.host.IIMModuleService
import com.dorvinia.cylavik.commonbusiness.cobub.ChatEventReport
import kotlinx.coroutines.CoroutineScope

class IMModuleServiceImpl: IIMModuleService {
    /**
     * 链接im5sdk
     */
    override fun connectIM5(foreUpdate: Boolean) {
        // foreUpdate is passed to IMAccountManager unchanged, and the manager decides what it
        // forces.
        IMAccountManager.getInstance().connectIM5(foreUpdate)
    }

    /**
     * 断开im5sdk
     */
    override fun disconnectIMAccountManager(sessionUid: Long) {
        // sessionUid is passed through unchanged to the manager's disconnectIM5.
        IMAccountManager.getInstance().disconnectIM5(sessionUid)
    }

    /**
     * 注册im5消息类型
     */
    override fun registerAllIM5MsgType() {
        // Each registerMsgType call adds one custom message class to IM5Client, thirteen in all. A
        // new custom message class is registered only if it gets its own call here.
        IM5Client.getInstance().registerMsgType(
            IM5ActionMessage::class.java
        )
        IM5Client.getInstance().registerMsgType(IM5OptionMessage::class.java)
        IM5Client.getInstance()
            .registerMsgType(IM5AffinityMessage::class.java)
        IM5Client.getInstance().registerMsgType(
            IM5EnterRoomMessage::class.java
        )
        IM5Client.getInstance().registerMsgType(
            IM5OrderTipMessage::class.java
        )
        // 连麦结束付费
        IM5Client.getInstance()
            .registerMsgType(IM5PayResultMessage::class.java)
        IM5Client.getInstance().registerMsgType(
            Im5CallStoppedInSoundMatchMessage::class.java
        )
        //贵族退款
        IM5Client.getInstance()
            .registerMsgType(IM5NobleRefundMessage::class.java)
        //官方活动
        IM5Client.getInstance()
            .registerMsgType(IM5OfficialActivityMessage::class.java)
        //派对:大表情
        IM5Client.getInstance().registerMsgType(
            IM5BigEmoJiMessage::class.java
        )
        //派对:派对送礼
        IM5Client.getInstance().registerMsgType(
            IM5GivePieceMessage::class.java
        )
        //派对:成员信息
        IM5Client.getInstance().registerMsgType(
            IM5PartyMemberMessage::class.java
        )
        //派对:邀请进房
        IM5Client.getInstance().registerMsgType(
            IM5PartyInviteToRoomMessage::class.java
        )
    }

    /**
     * 上传IM5SDK的推送token
     */
    override fun registerIMAccountManagerToken(token: String?, channelType: Int) {
        // The token may be null and goes to updatePushToken2 together with channelType, with no
        // check.
        IMAccountManager.getInstance().updatePushToken2(token, channelType)
    }

    /**
     * 删除IM5SDK的监听观察者
     */
    override fun removeIM5Observer() {
        IMAccountManager.getInstance().removeIM5Observers()
    }

    /**
     * 活动业务上报
     */
    override fun reportActivitiesBusiness(id: String) {
        HomeActivityBusinessReport.reportActivityPageView(id)
    }

    /**
     * 首页活动业务卡片埋点
     */
    override fun reportForHomeActivityBusiness(userId: String, close: Boolean) {
        // The close flag selects the element name. For example, close = true reports
        // CloseActivityBusiness, and close = false reports ActivityBusinessCover. The nulls and
        // userId are positional arguments, so their order must follow reportElementClick's
        // parameters.
        HomeActivityBusinessReport.reportElementClick(
            if (close) {
                HomeActivityBusinessElementName.CloseActivityBusiness.value
            } else {
                HomeActivityBusinessElementName.ActivityBusinessCover.value
            },
            HomeActivityBusinessPageTitle.HomeActivityBusiness,
            HomeActivityBusinessPageType.HomeActivityBusiness,null, userId,null)
    }

    override fun setIsUnRealMsg(unRealMsg: Int) {
        // The integer flag is handed to CobubEvents.setIsTrue as is, without converting it to a
        // boolean here.
        CobubEvents.setIsTrue(unRealMsg)
    }

    override fun getIMFragment(isHalf: Boolean): Fragment {
        // Each call builds a new fragment, and isHalf is passed to newInstance.
        return ConversionListFragment.newInstance(isHalf)
    }

    override fun getPrivateChatActivityClassName(): String {
        // Returns the fully qualified name,
        // com.dorvinia.cylavik.chat.message.views.activitys.PrivateChatActivity, as a plain
        // string.
        return PrivateChatActivity::class.java.name
    }

    /**
     * 删除会话
     */
    override fun deleteConversation(userId: Long) {
        // Removal is keyed by userId alone, and nothing is returned to show whether a conversation
        // existed.
        ConversationDataManager.removeConversation(userId)
    }

    /**
     * 是否是第一次官方账号
     */
    override fun isFirstOfficialAccount(uid: Long): Boolean {
        // The answer comes from ConversationDataManager.isOfficialAccount. This differs from
        // isOfficialAccount below, which asks isOfficialActivityUser.
        return ConversationDataManager.isOfficialAccount(uid)
    }

    /**
     * 是否是官方
     */
    override fun isOfficialAccount(uid: Long): Boolean {
        // The answer comes from isOfficialActivityUser, a separate check from the one behind
        // isFirstOfficialAccount.
        return ConversationDataManager.isOfficialActivityUser(uid)
    }

    override fun setLoginOut(isLoginOut: Boolean) {
        // Passing true marks the account manager as disabled, and false clears that flag.
        IMAccountManager.getInstance().isDisabled = isLoginOut
    }

    /**
     * 获取申请添加好友列表
     */
    override fun getFriendRequest(scope: CoroutineScope) {
        // The caller's CoroutineScope is passed on unchanged to fetchAddFriendRequests.
        ConversationDataManager.fetchAddFriendRequests(scope)
    }

    /**
     * 更新申请好友列表未读数量
     */
    override fun updateFriendsRequestUnreadNum(unreadNum: Int) {
        // The count is stored through setFriendRequestUnread as given, with no check for negative
        // values.
        ConversationDataManager.setFriendRequestUnread(unreadNum)
    }

    /**
     * 发送私聊文本消息
     * */
    override fun sendTextMessage(targetId: String, content: String, msgExtra: String) {
        // The message is always sent as a PRIVATE conversation, and its outcome is reported
        // through the callback below.
        IM5MessageUtils.sendTextMessage(IM5ConversationType.PRIVATE, targetId, content, msgExtra, object :
            MessageCallback {
            override fun onSuccess(message: IMessage?) {
                // A successful send reports a true result for the target.
                ChatEventReport.reportSendLetterResult(targetId ?: "",  true)
            }

            // Every error reports a false result, whatever the errorType, code or msg.
            override fun onError(message: IMessage?, errorType: Int, code: Int, msg: String?) {
                ChatEventReport.reportSendLetterResult(targetId ?: "",  false)
            }

            // Attaching is ignored, so only the final success or error is reported.
            override fun onAttached(message: IMessage?) {
            }
        })
    }
}
