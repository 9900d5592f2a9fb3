/*
 * Carries one message's fields behind the IMessage interface and stores itself through
 * ConversationStorage. The server id, local id, direction, status and type sit in public volatile
 * fields that the codec, receiver and storage write directly; the other fields go through the
 * interface's getters and setters. setContent saves the first content it replaces in
 * originalContent and keeps the type following the content. The four-argument insert fills in
 * target, sender, direction, status and time from the current account before storing.
 */
package com.zentezo.im5.sdk.message

import com.zentezo.im5.sdk.conversation.IM5ConversationType
import com.zentezo.im5.sdk.db.storage.ConversationStorage
import com.zentezo.im5.sdk.db.storage.StorageProvider
import com.zentezo.im5.sdk.message.model.IM5MsgContent
import com.zentezo.im5.sdk.profile.UserInfo

/**
 * The message the client builds and the store keeps. msgId is the local id (0 until stored),
 * svrMsgId the server's id (null until the server has it).
 */
class IM5Message private constructor(
    private var convType: IM5ConversationType,
    private var targetId: String?,
    private var content: IM5MsgContent
) : IMessage {
    /**
     * 0 means not stored yet; ConversationStorage gives it the next generator id on insert.
     */
    @Volatile var msgIdValue: Long = 0
    @Volatile var svrMsgIdValue: String? = null
    @Volatile var directionValue: MsgDirection = MsgDirection.SEND
    @Volatile var statusValue: MessageStatus = MessageStatus.SENDING
    /**
     * Starts as the content's type; setContent resets it, and the codec may overwrite it for
     * content it could not decode.
     */
    @Volatile var msgTypeValue: Int = content.msgType
    private var fromId: String? = null
    /**
     * 0 means unset; ConversationStorage fills in the current time on insert.
     */
    private var createTime: Long = 0
    private var pushContent: String? = null
    private var pushPayLoad: String? = null
    private var localExtra: String? = null
    private var userInfo: UserInfo? = null
    /** The sender's extra data that travels with the message (the content keeps its own). */
    var extra: String? = null
    /** 1 for a message made on this device and never sent (a local notice), else 0. */
    var isLocal: Int = 0
    /** The store's deleted flag (0: kept). */
    var isDeleted: Int = 0

    companion object {
        @JvmStatic
        fun obtain(targetId: String?, convType: IM5ConversationType, content: IM5MsgContent): IM5Message =
            IM5Message(convType, targetId, content)
    }

    override fun getMsgId(): Long = msgIdValue
    override fun setMsgId(msgId: Long) { msgIdValue = msgId }
    override fun getUId(): String? = svrMsgIdValue
    override fun getSerMsgId(): String? = svrMsgIdValue
    override fun getConversationType(): IM5ConversationType = convType
    override fun getTargetId(): String? = targetId
    override fun setTargetId(targetId: String?) { this.targetId = targetId }
    override fun getFromId(): String? = fromId
    override fun setFromId(fromId: String?) { this.fromId = fromId }
    override fun getMessageDirection(): MsgDirection = directionValue
    override fun setMessageDirection(direction: MsgDirection) { directionValue = direction }
    override fun getStatus(): MessageStatus = statusValue
    override fun setStatus(status: MessageStatus) { statusValue = status }
    override fun getMsgType(): Int = msgTypeValue
    override fun setMsgType(msgType: Int) { msgTypeValue = msgType }
    override fun getContent(): IM5MsgContent = content
    override fun getCreateTime(): Long = createTime
    override fun setCreateTime(createTime: Long) { this.createTime = createTime }
    override fun getPushContent(): String? = pushContent
    override fun setPushContent(pushContent: String?) { this.pushContent = pushContent }
    override fun getPushPayLoad(): String? = pushPayLoad
    override fun setPushPayLoad(pushPayLoad: String?) { this.pushPayLoad = pushPayLoad }
    override fun getLocalExtra(): String? = localExtra
    override fun setLocalExtra(localExtra: String?) { this.localExtra = localExtra }
    override fun getUserInfo(): UserInfo? = userInfo
    override fun setUserInfo(userInfo: UserInfo?) { this.userInfo = userInfo }

    /** The content before the first edit or recall replaced it; null while never replaced. */
    @Volatile var originalContent: IM5MsgContent? = null
        /**
         * Written only by setContent.
         */
        private set

    override fun setContent(content: IM5MsgContent) {
        // Only the first replacement is saved, so after an edit and then a recall this still holds
        // the content the message had before either.
        if (originalContent == null) originalContent = this.content
        this.content = content
        // Keeps getMsgType() in step with the new content, overwriting any type set earlier.
        msgTypeValue = content.msgType
    }

    override fun insert(): IMessage? =
        StorageProvider.getStorage(ConversationStorage::class.java).insertMessage(this)

    override fun insert(userId: String?, status: MessageStatus?, outgoing: Boolean, time: Long): IMessage? {
        val me = com.zentezo.im5.sdk.profile.ProfileStore.getAccid()
        if (outgoing) {
            // Outgoing: the message goes to userId, or keeps its target when userId is null, and
            // this account is the sender.
            targetId = userId ?: targetId
            fromId = me
            directionValue = MsgDirection.SEND
        } else {
            // Incoming: this account is the target and userId the sender, e.g. insert("u2", null,
            // false, t) gives target own accid, from u2, direction RECEIVE and status RECEIVED.
            targetId = me
            fromId = userId
            directionValue = MsgDirection.RECEIVE
        }
        // A null status falls back to SUCCESS for outgoing and RECEIVED for incoming.
        statusValue = status ?: if (outgoing) MessageStatus.SUCCESS else MessageStatus.RECEIVED
        // The given time replaces any earlier one; passing 0 lets insertMessage stamp the current
        // time.
        createTime = time
        return insert()
    }

    override fun toString(): String =
        "IM5Message(msgId=$msgIdValue, svrMsgId=$svrMsgIdValue, from=$fromId, target=$targetId, type=$msgTypeValue, status=$statusValue)"
}
