package com.zentezo.im5.sdk.response

import com.zentezo.im5.mlog.Logs
import com.zentezo.im5.sdk.db.storage.SendingMessageStorage
import com.zentezo.im5.sdk.db.storage.StorageProvider
import com.zentezo.im5.sdk.event.EventType
import com.zentezo.im5.sdk.message.MessageSendService
import com.zentezo.im5.sdk.message.MessageStatus
import com.zentezo.im5.sdk.service.IM5ServiceProvider
import com.zentezo.im5.sdk.utils.Requests
import org.json.JSONException
import org.json.JSONObject

/**
 * Sends again the messages the server asks for ({"localMsgIds":[...]}, of those still sending),
 * and reports the messages that a restart left unsent as failed.
 */
class SendingRetryService {

    fun handlePush(buffer: ByteArray) {
        try {
            val ids = JSONObject(String(buffer, Charsets.UTF_8)).optJSONArray("localMsgIds") ?: return
            val storage = StorageProvider.getStorage(SendingMessageStorage::class.java)
            for (i in 0 until ids.length()) {
                val msg = storage.remove(ids.getLong(i)) ?: continue
                // resendMessage takes failed messages: this one is given up and sent anew.
                msg.statusValue = MessageStatus.FAILED
                IM5ServiceProvider.getService(MessageSendService::class.java)
                    .resendMessage(msg.getConversationType(), msg.msgIdValue, null)
            }
        } catch (e: JSONException) {
            Logs.e(TAG, "handlePush() " + e.message)
        }
    }

    fun failSendingMessages() {
        StorageProvider.getStorage(SendingMessageStorage::class.java).takeFailed().forEach {
            Requests.post(EventType.EVENT_SEND_MSG_RESULT, it, 5, -1, "not sent before the restart")
        }
    }

    companion object {
        private const val TAG = "im5.SendingRetry"
    }
}
