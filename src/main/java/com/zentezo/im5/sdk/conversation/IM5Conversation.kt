/*
 * A mutable conversation record held by the local store. Type, target and owner are fixed at
 * construction, while the other values are volatile fields that the services write directly and
 * the IConversation getters read. Digest and status are read from the current last message, so
 * both are null until one is set. A delete flag hides the conversation without removing it.
 */
package com.zentezo.im5.sdk.conversation

import com.zentezo.im5.sdk.message.IMessage
import com.zentezo.im5.sdk.message.MessageStatus

/**
 * A conversation as the local store keeps it. A deleted conversation stays in the store, marked,
 * until a new message brings it back.
 */
class IM5Conversation(
    private val convType: IM5ConversationType,
    private val targetId: String,
    private val userId: String
) : IConversation {
    @Volatile var lastMessageValue: IMessage? = null
    /**
     * ConversationService sets this to 0 when marking read, and it posts a change only when the
     * value was nonzero.
     */
    @Volatile var unread: Int = 0
    @Volatile var modifyTime: Long = 0
    @Volatile var groupIdValue: Long = 0
    @Volatile var extraValue: String? = null
    @Volatile var localExtraValue: String? = null
    @Volatile var notifyStatusValue: ConvNotifyStatus = ConvNotifyStatus.NOTIFY
    /**
     * The local msgId of the last message read, which is 0 until the first time the conversation
     * is marked read.
     */
    @Volatile var lastReadMsgId: Long = 0
    @Volatile private var deleted = false

    fun isDelete(): Boolean = deleted

    fun setDelete(deleted: Boolean) {
        this.deleted = deleted
    }

    override fun getConvType(): IM5ConversationType = convType
    override fun getTargetId(): String = targetId
    override fun getUserId(): String = userId
    override fun getLastMessage(): IMessage? = lastMessageValue
    override fun getLastDigest(): String? = lastMessageValue?.getContent()?.getDigest()
    override fun getUnreadCount(): Int = unread
    override fun getConvModifyTime(): Long = modifyTime
    override fun getStatus(): MessageStatus? = lastMessageValue?.getStatus()
    override fun getGroupId(): Long = groupIdValue
    override fun getExtra(): String? = extraValue
    override fun getLocalExtra(): String? = localExtraValue
    override fun getNotifyStatus(): ConvNotifyStatus = notifyStatusValue

    override fun toString(): String =
        "IM5Conversation(type=$convType, targetId=$targetId, unread=$unread, time=$modifyTime)"
}
