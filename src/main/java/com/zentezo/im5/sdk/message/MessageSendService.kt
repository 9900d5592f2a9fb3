/*
 * Runs each outgoing chat message through attach, transmit and finish. attach stamps the sender,
 * direction, SENDING status and time, stores the message and registers it in
 * SendingMessageStorage. transmit sends the message and may send it again, and finish takes it out
 * of SendingMessageStorage and reports SUCCESS or FAILED. That sending store is the shared state:
 * cancelSendingMessage removes an entry, so when finish finds nothing to remove it takes the
 * cancelled path. Media messages upload their file between attach and transmit, resendMessage
 * enters at transmit for a stored FAILED message, and control messages (typing, read receipts)
 * skip storage.
 */
package com.zentezo.im5.sdk.message

import com.zentezo.im5.fileduallane.FileTransferClient
import com.zentezo.im5.mlog.Logs
import com.zentezo.im5.netadapter.base.IM5Cmd
import com.zentezo.im5.sdk.base.CommCallback
import com.zentezo.im5.sdk.conversation.IM5ConversationType
import com.zentezo.im5.sdk.db.storage.ConversationStorage
import com.zentezo.im5.sdk.db.storage.SendingMessageStorage
import com.zentezo.im5.sdk.db.storage.StorageProvider
import com.zentezo.im5.sdk.event.EventType
import com.zentezo.im5.sdk.message.model.IM5ImageMessage
import com.zentezo.im5.sdk.message.model.IM5InputStatusMessage
import com.zentezo.im5.sdk.message.model.IM5MsgContent
import com.zentezo.im5.sdk.message.model.IM5ReadReceiptMessage
import com.zentezo.im5.sdk.message.model.IM5VoiceMessage
import com.zentezo.im5.sdk.profile.ProfileStore
import com.zentezo.im5.sdk.utils.Requests
import java.io.File

/**
 * Sends messages: each is stored as SENDING (onAttached), goes to the server, and ends SUCCESS
 * with the server's id and time, or FAILED. IM5Core's send observers hear the same through
 * EVENT_SEND_MSG_ATTACH and EVENT_SEND_MSG_RESULT. A message cancelled while on its way stays
 * cancelled whatever the server answers.
 */
class MessageSendService {

    /**
     * Sends with no retries, the same as the three-argument form with retry 0.
     */
    fun sendMessage(message: IMessage, callback: MessageCallback?) = sendMessage(message, 0, callback)

    /** retry: how many more times a send that failed on the network is tried again. */
    fun sendMessage(message: IMessage, retry: Int, callback: MessageCallback?) {
        // Only IM5Message can be sent; any other IMessage is dropped without any callback.
        val msg = message as? IM5Message ?: return
        // When attach returns false it has already reported the error, so nothing is sent.
        if (!attach(msg, callback)) return
        transmit(msg, retry, callback)
    }

    /** Uploads the media file first (progress goes to the callback), then sends the message. */
    fun sendMediaMessage(message: IMessage, callback: MediaMessageCallback?) {
        val msg = message as? IM5Message ?: return
        if (!attach(msg, callback)) return
        val content = msg.getContent()
        // A file is uploaded only when the content has no remoteUrl yet, so media that already
        // carries a URL skips the upload; other content types send straight away.
        val localPath = when (content) {
            is IM5ImageMessage -> content.localPath.takeIf { content.remoteUrl == null }
            is IM5VoiceMessage -> content.localPath.takeIf { content.remoteUrl == null }
            else -> null
        }
        if (localPath != null) {
            // upload returns the URL or null; each progress report goes both to the callback and
            // out as an EVENT_SEND_MEDIA_PROGRESS event.
            val url = FileTransferClient.upload(File(localPath)) { progress, total ->
                callback?.onProgress(msg, progress, total)
                Requests.post(EventType.EVENT_SEND_MEDIA_PROGRESS, progress, total, msg)
            }
            if (url == null) {
                // A failed upload ends through finish like a failed send, with errType 5 and
                // errCode -4, so the message becomes FAILED unless it was cancelled meanwhile.
                finish(msg, callback, 5, -4, "upload failed")
                return
            }
            // The URL must be in the content before transmit encodes the message to JSON, or the
            // sent message would lack it.
            when (content) {
                is IM5ImageMessage -> content.remoteUrl = url
                is IM5VoiceMessage -> content.remoteUrl = url
            }
        }
        // Media sends get no retries.
        transmit(msg, 0, callback)
    }

    fun cancelSendingMessage(msgId: Long) {
        // Removing the entry is the cancel: finish later finds nothing to remove and reports
        // onCanceled instead of a result. An id that is not in the sending store changes nothing.
        StorageProvider.getStorage(SendingMessageStorage::class.java).remove(msgId)?.let {
            it.statusValue = MessageStatus.CANCEL
        }
    }

    fun resendMessage(convType: IM5ConversationType, msgId: Long, callback: MessageCallback?) {
        val msg = StorageProvider.getStorage(ConversationStorage::class.java).getMessage(msgId)
        // Only a stored message of the given conversation type whose status is FAILED can be
        // resent; msg may be null in the error callback.
        if (msg == null || msg.getConversationType() != convType || msg.getStatus() != MessageStatus.FAILED) {
            Requests.onMain { callback?.onError(msg, 3, -9002, "no failed message $msgId") }
            return
        }
        // It goes back to SENDING and into the sending store before transmit, because finish
        // treats a message missing from that store as cancelled.
        msg.statusValue = MessageStatus.SENDING
        StorageProvider.getStorage(SendingMessageStorage::class.java).add(msg)
        transmit(msg, 0, callback)
    }

    /** Stores a message as it is given, without sending it. */
    fun insertLocalMessage(
        content: IM5MsgContent?, fromId: String?, targetId: String?,
        convType: IM5ConversationType?, createTime: Long
    ): IMessage? {
        content ?: return null
        val msg = IM5Message.obtain(targetId, convType ?: IM5ConversationType.PRIVATE, content)
        // The message is outgoing when no sender is given or the sender is the logged-in account.
        // For example, a fromId equal to the current accid stores it as SUCCESS, and any other
        // fromId stores it as RECEIVED.
        val outgoing = fromId == null || fromId == ProfileStore.getAccid()
        return msg.insert(if (outgoing) targetId else fromId,
            if (outgoing) MessageStatus.SUCCESS else MessageStatus.RECEIVED, outgoing, createTime)
    }

    fun sendInputStatus(convType: IM5ConversationType?, targetId: String?, status: InputStatus?, callback: CommCallback?) {
        // A null status is sent as STOP.
        val content = IM5InputStatusMessage().apply { this.status = (status ?: InputStatus.STOP).value.toLong() }
        sendControl(convType, targetId, content, callback)
    }

    fun sendReadReceipt(convType: IM5ConversationType?, targetId: String?, messageList: List<IMessage>?, callback: CommCallback?) {
        // Messages with no server id are skipped. Ids 11 and 12 give svrMsgIds "11,12", and a null
        // or empty list gives an empty string.
        val ids = messageList.orEmpty().mapNotNull { it.getSerMsgId() }
        val content = IM5ReadReceiptMessage().apply { svrMsgIds = ids.joinToString(",") }
        sendControl(convType, targetId, content, callback)
    }

    /** A control message: not stored, only sent. */
    private fun sendControl(convType: IM5ConversationType?, targetId: String?, content: IM5MsgContent, callback: CommCallback?) {
        val msg = IM5Message.obtain(targetId, convType ?: IM5ConversationType.PRIVATE, content)
        msg.setFromId(ProfileStore.getAccid())
        msg.setCreateTime(System.currentTimeMillis())
        // The result only reaches the callback, on the main thread; no status, storage or event
        // follows.
        Requests.send(IM5Cmd.SEND_MSG, MessageCodec.toJson(msg)) { result ->
            Requests.onMain {
                if (result.ok) callback?.onSuccess() else callback?.onError(result.errType, result.errCode, result.errMsg)
            }
        }
    }

    /** Stores the message as sending; false when it could not be stored (no account open). */
    private fun attach(msg: IM5Message, callback: MessageCallback?): Boolean {
        // These fields are set before insertMessage so that the stored row already has the sender,
        // direction, SENDING status and time.
        msg.setFromId(ProfileStore.getAccid())
        msg.directionValue = MsgDirection.SEND
        msg.statusValue = MessageStatus.SENDING
        msg.setCreateTime(System.currentTimeMillis())
        // A null insert result is taken to mean no open account: the message becomes FAILED and
        // the caller gets errType 3 and errCode -9003.
        if (StorageProvider.getStorage(ConversationStorage::class.java).insertMessage(msg) == null) {
            msg.statusValue = MessageStatus.FAILED
            Requests.onMain { callback?.onError(msg, 3, -9003, "not logged in") }
            return false
        }
        // Registering in the sending store is what lets finish and cancelSendingMessage recognise
        // the message as in flight.
        StorageProvider.getStorage(SendingMessageStorage::class.java).add(msg)
        Requests.onMain { callback?.onAttached(msg) }
        Requests.post(EventType.EVENT_SEND_MSG_ATTACH, msg)
        return true
    }

    private fun transmit(msg: IM5Message, retry: Int, callback: MessageCallback?) {
        Requests.send(IM5Cmd.SEND_MSG, MessageCodec.toJson(msg)) { result ->
            if (!result.ok && result.errType == 5 && retry > 0 && msg.statusValue == MessageStatus.SENDING) {
                Logs.w(TAG, "transmit() retry msgId=${msg.msgIdValue}: ${result.errMsg}")
                transmit(msg, retry - 1, callback)
                return@send
            }
            val json = result.json
            if (result.ok && json != null) {
                // An empty svrMsgId becomes null, and a createTime of 0 or less keeps the local
                // time set in attach.
                msg.svrMsgIdValue = json.optString("svrMsgId").ifEmpty { null }
                json.optLong("createTime").takeIf { it > 0 }?.let { msg.setCreateTime(it) }
            }
            finish(msg, callback, result.errType, result.errCode, result.errMsg ?: "")
        }
    }

    private fun finish(msg: IM5Message, callback: MessageCallback?, errType: Int, errCode: Int, errMsg: String) {
        // Removal is the guard. A message no longer in the sending store was cancelled or has
        // already finished, so it gets no status change and no result event; only a media callback
        // hears onCanceled.
        if (StorageProvider.getStorage(SendingMessageStorage::class.java).remove(msg.msgIdValue) == null) {
            Logs.i(TAG, "finish() msgId=${msg.msgIdValue} was cancelled")
            if (callback is MediaMessageCallback) Requests.onMain { callback.onCanceled(msg) }
            return
        }
        // errType 0 means success; any other value, upload failure included, marks the message
        // FAILED.
        msg.statusValue = if (errType == 0) MessageStatus.SUCCESS else MessageStatus.FAILED
        Requests.onMain {
            if (errType == 0) callback?.onSuccess(msg) else callback?.onError(msg, errType, errCode, errMsg)
        }
        // Observers get errCode 0 on success, whatever code came back.
        Requests.post(EventType.EVENT_SEND_MSG_RESULT, msg, errType, if (errType == 0) 0 else errCode, errMsg)
        // A conversation change is posted only when storage finds the message's conversation.
        StorageProvider.getStorage(ConversationStorage::class.java)
            .findConversation(msg.getConversationType(), msg.getTargetId())
            ?.let { Requests.post(EventType.EVENT_CONVERSATION_CHANGE, it) }
    }

    companion object {
        private const val TAG = "im5.MessageSendService"
    }
}
