/*
 * Holds in memory the messages of the open database by local id, and one conversation per type and
 * target, all guarded by this object's monitor. insertMessage is the write path: it drops messages
 * whose content lacks FLAG_STORE, gives new ones an id from UniqIdGenerator and a creation time,
 * then updates the conversation's last message, modify time, delete flag and unread count.
 * Deleting a conversation keeps its object but flags it, and findConversation and conversations()
 * skip flagged ones. insertMessage stores nothing until onOpen has run, and onClose stops it
 * again.
 */
package com.zentezo.im5.sdk.db.storage

import com.zentezo.im5.sdk.conversation.ConversationCacheManager
import com.zentezo.im5.sdk.conversation.IM5Conversation
import com.zentezo.im5.sdk.conversation.IM5ConversationType
import com.zentezo.im5.sdk.db.ImDatabase
import com.zentezo.im5.sdk.db.Storage
import com.zentezo.im5.sdk.message.IM5Message
import com.zentezo.im5.sdk.message.IMessage
import com.zentezo.im5.sdk.message.MsgDirection
import com.zentezo.im5.sdk.message.model.IM5MsgContent
import com.zentezo.im5.sdk.profile.ProfileStore
import com.zentezo.im5.sdk.utils.IM5MsgUtils

/**
 * The account's messages (by local id) and its conversations (by type and target). Storing a
 * message that is kept (MessageTag flag FLAG_STORE) gives it its local id and brings its
 * conversation up to date; a received one that counts (FLAG_COUNT) adds to the unread count.
 */
class ConversationStorage : Storage {
    private val messages = LinkedHashMap<Long, IM5Message>()
    private val conversations = LinkedHashMap<String, IM5Conversation>()
    @Volatile
    private var open = false

    /**
     * A null type is keyed as value 1 and a null target as the text null, so type value 2 with
     * target "g9" keys as "2:g9".
     */
    private fun key(type: IM5ConversationType?, targetId: String?) = "${type?.value ?: 1}:$targetId"

    /** Stores the message and returns it, or null when no database is open or it is not kept. */
    @Synchronized
    fun insertMessage(message: IM5Message, countUnread: Boolean = true): IMessage? {
        // A message whose content lacks FLAG_STORE is neither given an id nor stored, and null
        // comes back.
        if (!open || message.getContent().flag and IM5MsgContent.FLAG_STORE == 0) return null
        if (message.msgIdValue == 0L) {
            // Only a message without a local id takes one, so inserting the same object again
            // overwrites its entry instead of adding a second.
            message.msgIdValue = StorageProvider.getStorage(UniqIdGenerator::class.java).nextId()
        }
        if (message.getCreateTime() == 0L) message.setCreateTime(System.currentTimeMillis())
        messages[message.msgIdValue] = message
        val conv = conversationFor(message.getConversationType(), IM5MsgUtils.getConvTargetId(message))
        val last = conv.lastMessageValue
        // With <=, a message of the same create time as the current last one replaces it; an older
        // message is stored but leaves the last message and modify time alone.
        if (last == null || last.getCreateTime() <= message.getCreateTime()) {
            conv.lastMessageValue = message
            conv.modifyTime = message.getCreateTime()
        }
        // Storing into a conversation marked deleted brings it back into the lookups.
        conv.setDelete(false)
        // Unread grows by one only for a received message whose content has FLAG_COUNT, when
        // countUnread is true and ConversationCacheManager does not report the conversation as
        // entered.
        if (countUnread && message.getMessageDirection() == MsgDirection.RECEIVE &&
            message.getContent().flag and IM5MsgContent.FLAG_COUNT != 0 &&
            !ConversationCacheManager.isEntered(conv.getConvType(), conv.getTargetId())
        ) {
            conv.unread++
        }
        return message
    }

    @Synchronized
    fun conversationFor(type: IM5ConversationType?, targetId: String?): IM5Conversation =
        conversations.getOrPut(key(type, targetId)) {
            // Created and kept on the first call, lookups included, owned by the current account
            // id, or by an empty id when ProfileStore has none.
            IM5Conversation(type ?: IM5ConversationType.PRIVATE, targetId ?: "", ProfileStore.getAccid() ?: "")
        }

    @Synchronized
    fun findConversation(type: IM5ConversationType?, targetId: String?): IM5Conversation? =
        conversations[key(type, targetId)]?.takeUnless { it.isDelete() }

    @Synchronized
    fun conversations(type: IM5ConversationType?): List<IM5Conversation> =
        conversations.values.filter { !it.isDelete() && (type == null || it.getConvType() == type) }
            .sortedByDescending { it.getConvModifyTime() }

    @Synchronized
    fun getMessage(msgId: Long): IM5Message? = messages[msgId]

    @Synchronized
    fun findBySvrMsgId(svrMsgId: String?): IM5Message? =
        svrMsgId?.let { id -> messages.values.firstOrNull { it.svrMsgIdValue == id } }

    /** The conversation's messages, oldest first. */
    @Synchronized
    fun messagesOf(type: IM5ConversationType?, targetId: String?): List<IM5Message> =
        messages.values.filter {
            // Matches on the target worked out by IM5MsgUtils, not the message's own target field,
            // with a null type read as PRIVATE; equal create times are ordered by local id.
            it.getConversationType() == (type ?: IM5ConversationType.PRIVATE) && IM5MsgUtils.getConvTargetId(it) == targetId
        }.sortedWith(compareBy({ it.getCreateTime() }, { it.msgIdValue }))

    @Synchronized
    fun deleteMessages(ids: Collection<Long>) {
        ids.forEach { messages.remove(it) }
        conversations.values.forEach { conv ->
            if (conv.lastMessageValue?.getMsgId() in ids) {
                conv.lastMessageValue = messagesOf(conv.getConvType(), conv.getTargetId()).lastOrNull()
            }
        }
    }

    /** Marks the conversation deleted and drops its messages; false when there was none. */
    @Synchronized
    fun deleteConversation(type: IM5ConversationType?, targetId: String?): Boolean {
        val conv = conversations[key(type, targetId)] ?: return false
        // The conversation object stays in the map, so a later insertMessage into it clears the
        // flag again.
        deleteMessages(messagesOf(type, targetId).map { it.msgIdValue })
        conv.setDelete(true)
        conv.unread = 0
        conv.lastMessageValue = null
        return true
    }

    @Synchronized
    fun clearAll(): Boolean {
        // True when any conversation, deleted or not, was held; stored messages alone do not
        // count.
        val had = conversations.isNotEmpty()
        conversations.clear()
        messages.clear()
        return had
    }

    override fun onOpen(database: ImDatabase) {
        synchronized(this) {
            messages.clear()
            conversations.clear()
            // open is set only after both maps are empty, under the same lock insertMessage takes,
            // so an insert never lands in the previous database's data.
            open = true
        }
    }

    override fun onClose() {
        synchronized(this) {
            open = false
            messages.clear()
            conversations.clear()
        }
    }
}
