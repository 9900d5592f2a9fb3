/*
 * Serves conversation and message queries from a ConversationStorage, which defaults to the
 * logged-in account's, and sends edits, recalls, remote deletes and history fetches to the server
 * through Requests. Local changes to a conversation post EVENT_CONVERSATION_CHANGE, while edits
 * and recalls post their own events only after the server accepts. Entering or leaving records the
 * conversation in ConversationCacheManager and can clear its unread count. Remote history stores
 * messages not seen before, and it marks ConversationCacheService when the server returns a short
 * page.
 */
package com.zentezo.im5.sdk.conversation

import com.zentezo.im5.mlog.Logs
import com.zentezo.im5.netadapter.base.IM5Cmd
import com.zentezo.im5.sdk.base.IM5Observer
import com.zentezo.im5.sdk.db.storage.ConversationStorage
import com.zentezo.im5.sdk.db.storage.StorageProvider
import com.zentezo.im5.sdk.event.EventType
import com.zentezo.im5.sdk.message.IM5Message
import com.zentezo.im5.sdk.message.IMessage
import com.zentezo.im5.sdk.message.MessageCodec
import com.zentezo.im5.sdk.message.MsgDeletedCallback
import com.zentezo.im5.sdk.message.model.IM5MsgContent
import com.zentezo.im5.sdk.message.model.IM5RecallMessage
import com.zentezo.im5.sdk.service.IM5ServiceProvider
import com.zentezo.im5.sdk.utils.Requests
import org.json.JSONArray
import org.json.JSONObject

/**
 * Conversations and their messages in the local store, and the calls that also reach the server
 * (remote history, remote delete, recall, edit). The first parameter of the store calls names the
 * store to use; null is the logged-in account's.
 */
class ConversationService {

    /**
     * A null storage is resolved through StorageProvider on every call rather than being kept in a
     * field.
     */
    private fun store(storage: ConversationStorage?) = storage ?: StorageProvider.getStorage(ConversationStorage::class.java)

    /**
     * findConversation can return null, and then no change event is posted.
     */
    private fun notifyChanged(conversation: IConversation?) {
        conversation?.let { Requests.post(EventType.EVENT_CONVERSATION_CHANGE, it) }
    }

    fun enterConversation(storage: ConversationStorage?, convType: IM5ConversationType?, targetId: String?,
                          clearUnreadStatus: Boolean, observer: IM5Observer<Boolean>?) {
        // The conversation is marked open even when clearUnreadStatus is false.
        ConversationCacheManager.enter(convType, targetId)
        if (clearUnreadStatus) clearUnread(storage, convType, targetId)
        // The observer runs on the calling thread, not through Requests.onMain, and always gets
        // true.
        observer?.onEvent(true)
    }

    fun leaveConversation(storage: ConversationStorage?, convType: IM5ConversationType?, targetId: String?,
                          clearUnreadStatus: Boolean, observer: IM5Observer<Boolean>?) {
        // Leaving can also clear unread, so messages that arrived while the conversation was open
        // are marked read.
        ConversationCacheManager.leave(convType, targetId)
        if (clearUnreadStatus) clearUnread(storage, convType, targetId)
        observer?.onEvent(true)
    }

    private fun clearUnread(storage: ConversationStorage?, convType: IM5ConversationType?, targetId: String?): Int {
        val conv = store(storage).findConversation(convType, targetId) ?: return 0
        // The read mark moves to the last message even when unread is already 0. When there is no
        // last message, the old mark stays.
        conv.lastReadMsgId = conv.getLastMessage()?.getMsgId() ?: conv.lastReadMsgId
        // An already-read conversation posts no event, so the return value counts only
        // conversations that changed.
        if (conv.unread == 0) return 0
        conv.unread = 0
        notifyChanged(conv)
        return 1
    }

    /** Conversations of the given types changed before timeStamp (0: any time), latest first. */
    fun getConversations(timeStamp: Long, count: Int, conversationTypes: Array<out IM5ConversationType>): List<IConversation> =
        store(null).conversations(null)
            .filter { conversationTypes.isEmpty() || it.getConvType() in conversationTypes }
            .filter { timeStamp <= 0 || it.getConvModifyTime() < timeStamp }
            .take(count)

    /**
     * take(count) keeps the first count conversations in the order the storage returns them. A
     * timeStamp of 0 or less keeps all of them, otherwise only those modified strictly before it.
     * Example: timeStamp 1000 skips a conversation modified at exactly 1000.
     */
    fun getConversationList(storage: ConversationStorage?, convType: IM5ConversationType?, timeStamp: Long, count: Int): List<IConversation> =
        store(storage).conversations(convType).filter { timeStamp <= 0 || it.getConvModifyTime() < timeStamp }.take(count)

    /**
     * Every match is fetched first with Int.MAX_VALUE, so the group filter runs before the page is
     * cut and does not leave it short.
     */
    fun getConversationListByGroupId(storage: ConversationStorage?, convType: IM5ConversationType?, groupId: Long,
                                     timeStamp: Long, count: Int): List<IConversation> =
        getConversationList(storage, convType, timeStamp, Int.MAX_VALUE).filter { it.getGroupId() == groupId }.take(count)

    fun clearConversation(): Boolean = store(null).clearAll()

    /**
     * Do-not-disturb conversations are left out of the total, though their own unread counts are
     * kept.
     */
    fun getTotalUnreadCount(): Int = store(null).conversations(null)
        .filter { it.getNotifyStatus() == ConvNotifyStatus.NOTIFY }.sumOf { it.getUnreadCount() }

    fun getTotalUnreadCount(groupId: Long): Int = store(null).conversations(null)
        .filter { it.getGroupId() == groupId && it.getNotifyStatus() == ConvNotifyStatus.NOTIFY }.sumOf { it.getUnreadCount() }

    /**
     * A null array or null entries are ignored. A target id matches conversations of any type, so
     * a private and a group conversation with the same id both count.
     */
    fun getUnreadCount(targets: Array<String?>?): Int {
        val wanted = targets.orEmpty().filterNotNull().toSet()
        return store(null).conversations(null).filter { it.getTargetId() in wanted }.sumOf { it.getUnreadCount() }
    }

    /** Marks the conversation read; returns how many conversations changed (0 or 1). */
    fun clearUnreadStatus(storage: ConversationStorage?, targetId: String?): Int =
        clearUnread(storage, IM5ConversationType.PRIVATE, targetId)

    fun setNotificationStatus(storage: ConversationStorage?, convType: IM5ConversationType?, targetId: String?,
                              status: ConvNotifyStatus?, observer: IM5Observer<Boolean>?) {
        // conversationFor is used here, where the other methods use findConversation, so the
        // result is not checked for null.
        val conv = store(storage).conversationFor(convType, targetId)
        // A null status sets NOTIFY. No change event is posted and the observer is called
        // synchronously.
        conv.notifyStatusValue = status ?: ConvNotifyStatus.NOTIFY
        observer?.onEvent(true)
    }

    fun setAllConversationNotifyStatus(storage: ConversationStorage?, convTypes: List<IM5ConversationType>?,
                                       status: ConvNotifyStatus?, observer: IM5Observer<Boolean>?) {
        // A null or empty convTypes applies the status to every stored conversation.
        store(storage).conversations(null)
            .filter { convTypes.isNullOrEmpty() || it.getConvType() in convTypes }
            .forEach { it.notifyStatusValue = status ?: ConvNotifyStatus.NOTIFY }
        observer?.onEvent(true)
    }

    /**
     * An unknown conversation reports NOTIFY, the same as the field's default.
     */
    fun getNotificationStatus(storage: ConversationStorage?, convType: IM5ConversationType?, targetId: String?): ConvNotifyStatus =
        store(storage).findConversation(convType, targetId)?.getNotifyStatus() ?: ConvNotifyStatus.NOTIFY

    fun getLastReadMessage(storage: ConversationStorage?, convType: IM5ConversationType?, targetId: String?): IMessage? {
        // Returns null when the conversation is unknown. Otherwise the storage is asked for
        // whatever lastReadMsgId holds, which is 0 when nothing was ever marked read.
        val conv = store(storage).findConversation(convType, targetId) ?: return null
        return store(storage).getMessage(conv.lastReadMsgId)
    }

    /**
     * A null convType skips the type check. A message of a different type gives null rather than
     * the message.
     */
    fun getMessage(storage: ConversationStorage?, convType: IM5ConversationType?, msgId: Long): IMessage? =
        store(storage).getMessage(msgId)?.takeIf { convType == null || it.getConversationType() == convType }

    /** The content a message had before it was edited or recalled. */
    fun getOriginalMessage(msgId: Long): IM5MsgContent? = store(null).getMessage(msgId)?.originalContent

    fun setLocalExtra(storage: ConversationStorage?, convType: IM5ConversationType?, msgId: Long, localExtra: String?) {
        getMessage(storage, convType, msgId)?.setLocalExtra(localExtra)
    }

    fun setConvLocalExtra(storage: ConversationStorage?, convType: IM5ConversationType?, targetId: String?, localExtra: String?) {
        store(storage).findConversation(convType, targetId)?.localExtraValue = localExtra
    }

    /**
     * Only an existing conversation is updated. Both fields are overwritten, so a null extra
     * clears the old one.
     */
    fun updateConversationInfo(convType: IM5ConversationType?, targetId: String, groupId: Long, extra: String?): IConversation? {
        val conv = store(null).findConversation(convType, targetId) ?: return null
        conv.groupIdValue = groupId
        conv.extraValue = extra
        notifyChanged(conv)
        return conv
    }

    /** Sends the edit; when the server takes it, the message shows the new content. */
    fun editMessageContent(convType: IM5ConversationType?, targetId: String?, svrMsgId: String?, newContent: IM5MsgContent?,
                           pushContent: String?, pushPayLoad: String?): IMessage? {
        // The message is found by server id alone. convType and targetId only go into the request,
        // and the message's own type is used when convType is null.
        val msg = store(null).findBySvrMsgId(svrMsgId) ?: return null
        newContent ?: return null
        val body = JSONObject().put("convType", (convType ?: msg.getConversationType()).value).put("targetId", targetId)
            .put("svrMsgId", svrMsgId).put("content", newContent.encode()).put("pushContent", pushContent)
            .put("pushPayLoad", pushPayLoad)
        // The local content changes only after the server accepts. When it refuses, nothing
        // changes and null is returned.
        if (!Requests.call(IM5Cmd.EDIT_MSG, body).ok) return null
        msg.setContent(newContent)
        Requests.post(EventType.EVENT_EDIT_MSG, listOf<IMessage>(msg))
        return msg
    }

    /**
     * Recalls a sent message on the server; then it shows as recalled, or keeps its content when
     * isKeepOriginalContent. Null when the message is unknown or the server refuses.
     */
    fun recallMessage(convType: IM5ConversationType?, msgId: Long, pushContent: String?, pushPayLoad: String?,
                      isKeepOriginalContent: Boolean): IMessage? {
        // Only IM5Message instances can be recalled, and any other IMessage kind gives null.
        val msg = getMessage(null, convType, msgId) as? IM5Message ?: return null
        // Without a server id the request has nothing to name, so null is returned before any
        // call.
        val svrMsgId = msg.getSerMsgId() ?: return null
        val body = JSONObject().put("convType", msg.getConversationType().value).put("targetId", msg.getTargetId())
            .put("svrMsgId", svrMsgId).put("keepOriginal", isKeepOriginalContent)
            .put("pushContent", pushContent).put("pushPayLoad", pushPayLoad)
        if (!Requests.call(IM5Cmd.RECALL_MSG, body).ok) return null
        // With isKeepOriginalContent the content stays and only the event is posted. Otherwise the
        // content becomes a recall marker that carries the old server id.
        if (!isKeepOriginalContent) msg.setContent(IM5RecallMessage().apply { orgSvrMsgId = svrMsgId })
        Requests.post(EventType.EVENT_RECALL_MSG, msg)
        return msg
    }

    fun clearMessages(storage: ConversationStorage?, convType: IM5ConversationType?, targetId: String?, timeStamp: Long,
                      deleteRemote: Boolean, callback: MsgDeletedCallback?) {
        // timeStamp is inclusive. Example: with messages created at 100, 200 and 300, timeStamp
        // 200 deletes the first two.
        val ids = store(storage).messagesOf(convType, targetId).filter { it.getCreateTime() <= timeStamp }.map { it.getMsgId() }
        deleteMessages(storage, convType, targetId, ids.toLongArray(), deleteRemote, callback)
    }

    fun deleteMessages(storage: ConversationStorage?, convType: IM5ConversationType?, targetId: String?, messageIds: LongArray?,
                       deleteRemote: Boolean, callback: MsgDeletedCallback?) {
        val local = store(storage)
        // Ids not found in the store are dropped, so the remote request can only name messages
        // that exist locally.
        val messages = messageIds?.toList().orEmpty().mapNotNull { local.getMessage(it) }
        local.deleteMessages(messages.map { it.getMsgId() })
        // The local result is always reported as true, and it is queued before the change event
        // and the remote request.
        Requests.onMain { callback?.onLocalResult(true) }
        notifyChanged(local.findConversation(convType, targetId))
        if (!deleteRemote) return
        // Messages without a server id are left out of the remote request, and an empty array is
        // still sent.
        val svrIds = JSONArray(messages.mapNotNull { it.getSerMsgId() })
        val body = JSONObject().put("convType", (convType ?: IM5ConversationType.PRIVATE).value).put("targetId", targetId).put("svrMsgIds", svrIds)
        Requests.send(IM5Cmd.DELETE_MSGS, body) { result ->
            Requests.onMain { callback?.onRemoteResult(result.ok, result.errType, result.errCode, result.errMsg) }
        }
    }

    fun deleteConversation(storage: ConversationStorage?, convType: IM5ConversationType?, targetId: String?,
                           observer: IM5Observer<Boolean>?) {
        val deleted = store(storage).deleteConversation(convType, targetId)
        // The storage's result reaches the observer on the main thread, unlike enterConversation,
        // which calls it directly.
        Requests.onMain { observer?.onEvent(deleted) }
    }

    /** Up to count messages on one side of the message with msgId (0: from the newest), oldest first. */
    fun getLocalHistoryMessages(storage: ConversationStorage?, convType: IM5ConversationType?, targetId: String?,
                                msgId: Long, count: Int, before: Boolean): List<IMessage> =
        getLocalHistoryMessages(storage, convType, targetId, msgId, null, count, before)

    fun getLocalHistoryMessages(storage: ConversationStorage?, convType: IM5ConversationType?, targetId: String?,
                                msgId: Long, msgTypes: List<Int>?, count: Int, before: Boolean): List<IMessage> {
        // msgTypes filters before the anchor is searched, so an anchor of a type not asked for is
        // not found.
        val all = store(storage).messagesOf(convType, targetId)
            .filter { msgTypes.isNullOrEmpty() || it.getMsgType() in msgTypes }
        // A msgId of 0 or less means paging from the newest, and the index is not used then.
        val index = if (msgId <= 0) -1 else all.indexOfFirst { it.getMsgId() == msgId }
        return when {
            // Example: 10 messages, anchor at index 4, count 3. before gives indices 1 to 3 and
            // after gives 5 to 7, while msgId 0 gives 7 to 9.
            msgId <= 0 -> all.takeLast(count)
            // An anchor that is not in the filtered list gives an empty page.
            index < 0 -> emptyList()
            before -> all.subList(0, index).takeLast(count)
            else -> all.subList(index + 1, all.size).take(count)
        }
    }

    /** Up to beforeCount messages before the one with svrMsgId, that one, and afterCount after it. */
    fun getRangeHistoryMessage(convType: IM5ConversationType?, targetId: String?, svrMsgId: String?,
                               beforeCount: Int, afterCount: Int): List<IMessage> {
        val all = store(null).messagesOf(convType, targetId)
        val index = all.indexOfFirst { it.getSerMsgId() == svrMsgId }
        if (index < 0) return emptyList()
        // The anchor is included and both ends are clamped. Example: with 10 messages, anchor
        // index 5, before 2 and after 3 give indices 3 to 8, and after 9 stops at index 9.
        return all.subList(maxOf(0, index - beforeCount), minOf(all.size, index + afterCount + 1))
    }

    /**
     * Asks the server for up to count messages older than the message with msgId (0: the newest),
     * stores those not yet stored (they do not count as unread) and hands them to the observer,
     * oldest first.
     */
    fun getRemoteHistoryMessages(storage: ConversationStorage?, convType: IM5ConversationType?, targetId: String?, msgId: Long,
                                 count: Int, newer: Boolean, observer: IM5Observer<List<IMessage>>?) {
        val local = store(storage)
        // A msgId that is not in the store leaves boundary null, so beforeTime is 0, the same as
        // asking from the newest.
        val boundary = if (msgId > 0) local.getMessage(msgId) else null
        val body = JSONObject().put("convType", (convType ?: IM5ConversationType.PRIVATE).value).put("targetId", targetId)
            .put("beforeTime", boundary?.getCreateTime() ?: 0).put("count", count)
        Requests.send(IM5Cmd.HISTORY, body) { result ->
            val array = result.json?.optJSONArray("messages")
            if (!result.ok || array == null) {
                Requests.onMain { observer?.onError(result.errType, result.errCode, result.errMsg) }
                return@send
            }
            val messages = (0 until array.length()).map { MessageCodec.fromJson(array.getJSONObject(it)) }
                .map { msg -> local.findBySvrMsgId(msg.getSerMsgId()) ?: msg.also { local.insertMessage(it, false) } }
                .sortedBy { it.getCreateTime() }
            // A short page marks the history ended. Example: count 20 with 12 returned marks it,
            // but exactly 20 does not, even when none are left.
            if (messages.size < count) {
                IM5ServiceProvider.getService(ConversationCacheService::class.java).setRemoteHistoryEnded(convType, targetId)
            }
            Logs.d(TAG, "getRemoteHistoryMessages() targetId=$targetId got ${messages.size}")
            // The list is sorted by creation time, oldest first, whatever order the server sent.
            Requests.onMain { observer?.onEvent(messages) }
        }
    }

    companion object {
        private const val TAG = "im5.ConversationService"
    }
}
