/*
 * Holds one process-wide IM5Client around one IM5Core and forwards each call to that core, mostly
 * unchanged. init and created share the companion lock, so racing calls build at most one client;
 * getInstance reads without the lock and falls back to created. A few forms adapt their arguments
 * first: a single blacklist id becomes a one-item list, resendMessage looks up the stored
 * message's conversation type, and deleteConversation always passes PRIVATE.
 */
package com.zentezo.im5.sdk

import android.content.Context
import com.zentezo.im5.sdk.auth.AuthCallback
import com.zentezo.im5.sdk.auth.AuthResult
import com.zentezo.im5.sdk.auth.AuthStatus
import com.zentezo.im5.sdk.auth.login.IM5LoginInfo
import com.zentezo.im5.sdk.base.CommCallback
import com.zentezo.im5.sdk.base.IM5Observer
import com.zentezo.im5.sdk.conversation.IConversation
import com.zentezo.im5.sdk.conversation.IM5ConversationType
import com.zentezo.im5.sdk.core.IM5Configure
import com.zentezo.im5.sdk.core.IM5Core
import com.zentezo.im5.sdk.db.storage.ConversationStorage
import com.zentezo.im5.sdk.db.storage.StorageProvider
import com.zentezo.im5.sdk.message.IMessage
import com.zentezo.im5.sdk.message.MediaMessageCallback
import com.zentezo.im5.sdk.message.MessageCallback
import com.zentezo.im5.sdk.message.MessageStatus
import com.zentezo.im5.sdk.message.MsgDeletedCallback
import com.zentezo.im5.sdk.message.model.IM5MsgContent
import com.zentezo.im5.sdk.utils.AppUtils

/**
 * The app's entry to the IM SDK: init once with the app's configuration, then getInstance().
 * Each call goes to the one IM5Core; the shorter forms fill in the private conversation type.
 */
class IM5Client private constructor(private val core: IM5Core) {

    companion object {
        /**
         * Volatile so that getInstance, which reads without the lock, sees a client set by init or
         * created on another thread.
         */
        @Volatile
        private var instance: IM5Client? = null

        /** Sets the context and configuration, then (re)initializes the core. */
        @JvmStatic
        @Synchronized
        fun init(context: Context?, configure: IM5Configure) {
            // Stores the application context when the given context has one, else the given
            // context itself, which may be null.
            AppUtils.context = context?.applicationContext ?: context
            // Set before core.init, so anything that reads AppUtils while the core starts finds
            // this context and configure.
            AppUtils.configure = configure
            // A client that getInstance made before init is kept, and its core is the one
            // initialized below; a second init runs init again on the same core.
            val client = instance ?: IM5Client(IM5Core()).also { instance = it }
            client.core.init(context, configure)
        }

        /** Before init the client answers from a core that is not set up: no one is logged in. */
        @JvmStatic
        fun getInstance(): IM5Client = instance ?: created()

        /**
         * Checks again under the lock, so two threads that both saw null in getInstance still get
         * the same client.
         */
        @Synchronized
        private fun created(): IM5Client = instance ?: IM5Client(IM5Core()).also { instance = it }
    }

    fun login(info: IM5LoginInfo, callback: AuthCallback?) = core.login(info, callback)

    fun logout(callback: AuthCallback?) = core.logout(callback)

    fun getCurrentAuthStatus(): AuthStatus = core.getCurrentAuthStatus()

    /**
     * The push token goes to the core's push configuration together with the channel type and app
     * version.
     */
    fun updatePushToken(token: String, channelType: Int, appVer: Int, observer: IM5Observer<Boolean>?) =
        core.setPushConfig(token, channelType, appVer, observer)

    fun registerMsgType(msgTypeClass: Class<out IM5MsgContent>?) = core.registerMsgType(msgTypeClass)

    fun registerMsgType(type: Int, msgTypeClass: Class<out IM5MsgContent>?) = core.registerMsgType(type, msgTypeClass)

    fun addPushMsgObserver(observer: IM5Observer<List<IMessage>>?) = core.addPushMsgObserver(observer)

    fun addAuthStatusObserver(observer: IM5Observer<AuthResult>?) = core.addAuthStatusObserver(observer)

    fun addConversationsObserver(observer: IM5Observer<List<IConversation>>?) = core.addConversationsObserver(observer)

    fun addEditMsgObserver(observer: IM5Observer<List<IMessage>>?) = core.addEditMessageListener(observer)

    fun removeAllObserver() = core.removeAllObserver()

    fun sendMessage(message: IMessage, callback: MessageCallback?) = core.sendMessage(message, callback)

    /**
     * Same as the form above, with the retry count passed straight to the core.
     */
    fun sendMessage(message: IMessage, retry: Int, callback: MessageCallback?) = core.sendMessage(message, retry, callback)

    fun sendMediaMessage(message: IMessage, callback: MediaMessageCallback?) = core.sendMediaMessage(message, callback)

    /** Sends a failed message again, in the conversation type it was stored with. */
    fun resendMessage(msgId: Long, callback: MessageCallback?) {
        // The stored message decides the conversation type, so a message from another conversation
        // type is resent in that type.
        val stored = StorageProvider.getStorage(ConversationStorage::class.java).getMessage(msgId)
        // When msgId is not stored, getMessage gives null and the resend falls back to PRIVATE;
        // the core still gets the msgId.
        core.resendMessage(stored?.getConversationType() ?: IM5ConversationType.PRIVATE, msgId, callback)
    }

    fun insertOutgoingMessage(targetId: String?, sendStatus: MessageStatus?, message: IMessage, sendTime: Long,
                              observer: IM5Observer<IMessage>?) =
        core.insertOutgoingMessage(targetId, sendStatus, message, sendTime, observer)

    fun insertIncomingMessage(fromId: String?, message: IMessage, receivedTime: Long, observer: IM5Observer<IMessage>?) =
        core.insertIncomingMessage(fromId, message, receivedTime, observer)

    /** Up to count stored messages before the message with msgId (0: the newest). */
    fun getLocalHistoryMessages(convType: IM5ConversationType?, targetId: String?, msgId: Long, count: Int,
                                observer: IM5Observer<List<IMessage>>?) =
        core.getLocalHistoryMessages(convType, targetId, true, msgId, count, observer)

    fun getRemoteHistoryMessages(convType: IM5ConversationType?, targetId: String?, msgId: Long, count: Int,
                                 observer: IM5Observer<List<IMessage>>?) =
        core.getRemoteHistoryMessages(convType, targetId, msgId, count, observer)

    fun getConversationList(timeStamp: Long, count: Int, conversationType: IM5ConversationType?,
                            observer: IM5Observer<List<IConversation>>?) =
        core.getConversationList(timeStamp, count, conversationType, observer)

    fun enterConversation(convType: IM5ConversationType?, targetId: String?, clearUnreadStatus: Boolean) =
        core.enterConversation(convType, targetId, clearUnreadStatus)

    /**
     * Always passes false as the core's third argument; no caller of this form can set it.
     */
    fun leaveConversation(convType: IM5ConversationType?, targetId: String?) =
        core.leaveConversation(convType, targetId, false)

    fun clearMsgUnreadStatus(targetId: String?, observer: IM5Observer<Boolean>?) = core.clearMsgUnreadStatus(targetId, observer)

    /**
     * targets may be null or hold nulls, as the signature allows; the count arrives through the
     * observer.
     */
    fun getUnreadCount(targets: Array<String?>?, observer: IM5Observer<Int>?) = core.getUnreadCount(targets, observer)

    /** Replaces the content of a sent message on the server and here (no push goes out for it). */
    fun editMessageContent(convType: IM5ConversationType?, targetId: String?, svrMsgId: String?, newContent: IM5MsgContent?,
                           observer: IM5Observer<IMessage>?) =
        core.editMessageContent(convType, targetId, svrMsgId, newContent, null, null, observer)

    fun clearMessages(convType: IM5ConversationType?, targetId: String?, timeStamp: Long, deleteRemote: Boolean,
                      callback: MsgDeletedCallback?) = core.clearMessages(convType, targetId, timeStamp, deleteRemote, callback)

    fun clearConversation(observer: IM5Observer<Boolean>?) = core.clearConversation(observer)

    /**
     * The core always receives PRIVATE as the type here, whatever kind of conversation targetId
     * names.
     */
    fun deleteConversation(targetId: String?, observer: IM5Observer<Boolean>?) =
        core.deleteConversation(IM5ConversationType.PRIVATE, targetId, observer)

    /**
     * The core takes a list, so the one id is wrapped in a one-item list; removeFromBlacklist does
     * the same.
     */
    fun addToBlacklist(userId: String, callback: CommCallback?) = core.addToBlacklist(listOf(userId), callback)

    fun removeFromBlacklist(userId: String, callback: CommCallback?) = core.removeFromBlacklist(listOf(userId), callback)
}
