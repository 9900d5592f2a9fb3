/*
 * Turns server payloads into store changes. The JSON entry point decodes every message with
 * MessageCodec and raises the sync cursor, then hands the list to receive(messages), which skips
 * messages already stored under their server id, sends contents without FLAG_STORE to control()
 * and stores the rest. New stored messages and the conversations touched are then posted once as
 * EVENT_HAS_NEW_MSG and EVENT_CONVERSATION_CHANGE; recalls and edits post their own events during
 * the loop.
 */
package com.zentezo.im5.sdk.message

import com.zentezo.im5.mlog.Logs
import com.zentezo.im5.sdk.conversation.IConversation
import com.zentezo.im5.sdk.db.storage.ConversationStorage
import com.zentezo.im5.sdk.db.storage.SessionStorage
import com.zentezo.im5.sdk.db.storage.StorageProvider
import com.zentezo.im5.sdk.event.EventType
import com.zentezo.im5.sdk.message.model.IM5ClearUnread
import com.zentezo.im5.sdk.message.model.IM5DeleteConversation
import com.zentezo.im5.sdk.message.model.IM5EditContentMessage
import com.zentezo.im5.sdk.message.model.IM5MsgContent
import com.zentezo.im5.sdk.message.model.IM5RecallMessage
import com.zentezo.im5.sdk.message.model.IM5TransformRecallMessage
import com.zentezo.im5.sdk.message.model.GroupClearUnread
import com.zentezo.im5.sdk.service.IM5ServiceProvider
import com.zentezo.im5.sdk.utils.IM5MsgUtils
import com.zentezo.im5.sdk.utils.Requests
import org.json.JSONException
import org.json.JSONObject

/**
 * Takes in messages from the server (pushed or synced): control messages act on the store,
 * the others are stored, and IM5Core hears of the new messages and changed conversations.
 */
class MessageReceiver {

    /** A push of {"messages":[...],"cursor":n}. */
    fun handlePushMessages(buffer: ByteArray) {
        try {
            // A JSONException anywhere, including in one message of the array, is logged and the
            // whole push is skipped, cursor included.
            receive(JSONObject(String(buffer, Charsets.UTF_8)))
        } catch (e: JSONException) {
            Logs.e(TAG, "handlePushMessages() " + e.message)
        }
    }

    /** Transparent data for the app, which is not stored: it is only logged. */
    fun handlePushData(buffer: ByteArray) {
        Logs.i(TAG, "handlePushData() size=" + buffer.size)
    }

    /** Takes in the "messages" of a push or sync answer and moves the sync cursor forward. */
    fun receive(json: JSONObject) {
        // Without a messages array the cursor is left as it is, even when the payload carries one.
        val array = json.optJSONArray("messages") ?: return
        val messages = (0 until array.length()).map { MessageCodec.fromJson(array.getJSONObject(it)) }
        val sessionStorage = StorageProvider.getStorage(SessionStorage::class.java)
        val cursor = json.optLong("cursor", -1)
        // The cursor only moves forward: a missing cursor reads -1, and a stored 50 with an
        // incoming 40 stays 50. It moves before the messages are stored.
        if (cursor > sessionStorage.syncCursor) sessionStorage.syncCursor = cursor
        receive(messages)
    }

    fun receive(messages: List<IM5Message>) {
        val storage = StorageProvider.getStorage(ConversationStorage::class.java)
        val stored = mutableListOf<IMessage>()
        val changed = LinkedHashSet<IConversation>()
        for (message in messages) {
            // Only messages with a server id are checked; a repeated id in the same batch is
            // skipped once its first copy has been stored.
            if (message.getSerMsgId() != null && storage.findBySvrMsgId(message.getSerMsgId()) != null) continue
            val content = message.getContent()
            // Contents the store does not keep act as control messages and are neither stored nor
            // reported as new.
            if (content.flag and IM5MsgContent.FLAG_STORE == 0) {
                control(message, content, storage)?.let { changed.add(it) }
                continue
            }
            // insertMessage gives null when no database is open, so such messages are neither
            // listed nor reported.
            if (storage.insertMessage(message) != null) {
                stored.add(message)
                // Read after the insert, which has just cleared the deleted flag, so the
                // conversation is found.
                storage.findConversation(message.getConversationType(), IM5MsgUtils.getConvTargetId(message))
                    ?.let { changed.add(it) }
            }
        }
        // Posted once per batch after the loop, with messages in arrival order and each
        // conversation once.
        if (stored.isNotEmpty()) Requests.post(EventType.EVENT_HAS_NEW_MSG, stored)
        if (changed.isNotEmpty()) Requests.post(EventType.EVENT_CONVERSATION_CHANGE, changed.toList())
    }

    private fun control(message: IM5Message, content: IM5MsgContent, storage: ConversationStorage): IConversation? {
        val type = message.getConversationType()
        when (content) {
            is IM5ClearUnread -> return storage.findConversation(type, content.targetId)?.also { it.unread = 0 }
            is GroupClearUnread -> return storage.findConversation(type, content.targetId)?.also { it.unread = 0 }
            is IM5DeleteConversation -> {
                // Null is returned, so the deleted conversation is not part of the change event.
                storage.deleteConversation(type, content.targetId)
                return null
            }
            is IM5RecallMessage, is IM5TransformRecallMessage -> {
                // Both recall types carry the original's server id; a recall of a message not in
                // the store is ignored.
                val orgId = (content as? IM5RecallMessage)?.orgSvrMsgId ?: (content as IM5TransformRecallMessage).orgSvrMsgId
                val original = storage.findBySvrMsgId(orgId) ?: return null
                // Only IM5RecallMessage replaces the stored content; a transform recall posts the
                // recall event but leaves the content as it was.
                if (content is IM5RecallMessage) original.setContent(content)
                Requests.post(EventType.EVENT_RECALL_MSG, original)
                return storage.findConversation(type, IM5MsgUtils.getConvTargetId(original))
            }
            is IM5EditContentMessage -> {
                val original = storage.findBySvrMsgId(content.orgSvrMsgId) ?: return null
                val registry = IM5ServiceProvider.getService(MsgTypeRegistry::class.java)
                // The new content is decoded with the original's message type, so the message
                // keeps its kind; setContent saves the first content in originalContent.
                original.setContent(registry.decode(original.getMsgType(), content.newContent))
                // An edit reports the message but not its conversation, so no conversation change
                // follows from it.
                Requests.post(EventType.EVENT_EDIT_MSG, listOf<IMessage>(original))
                return null
            }
            else -> return null
        }
    }

    companion object {
        private const val TAG = "im5.MessageReceiver"
    }
}
