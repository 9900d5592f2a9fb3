/*
 * Turns chat room payloads into messages. handlePush decodes raw bytes as UTF-8 JSON and hands the
 * object to receive, which decodes each entry of the messages array through MessageCodec. The
 * messages are stored and posted as a new-message event only when the list is non-empty and
 * ChatRoomService reports this client in the room. The decoded list is returned either way.
 */
package com.zentezo.im5.sdk.chatroom

import com.zentezo.im5.mlog.Logs
import com.zentezo.im5.sdk.db.storage.ChatRoomStorage
import com.zentezo.im5.sdk.db.storage.StorageProvider
import com.zentezo.im5.sdk.event.EventType
import com.zentezo.im5.sdk.message.IMessage
import com.zentezo.im5.sdk.message.MessageCodec
import com.zentezo.im5.sdk.service.IM5ServiceProvider
import com.zentezo.im5.sdk.utils.Requests
import org.json.JSONException
import org.json.JSONObject

/**
 * Takes in chat room messages ({"roomId":..., "messages":[...]}): kept for rooms this client is
 * in, and passed to the message observers.
 */
class ChatRoomReceiver {
    fun handlePush(buffer: ByteArray) {
        try {
            receive(JSONObject(String(buffer, Charsets.UTF_8)))
        } catch (e: JSONException) {
            // Malformed JSON is only logged, so nothing is stored or posted for that push.
            Logs.e("im5.ChatRoomReceiver", "handlePush() " + e.message)
        }
    }

    fun receive(json: JSONObject): List<IMessage> {
        val roomId = json.optString("roomId")
        val array = json.optJSONArray("messages") ?: return emptyList()
        // getJSONObject throws JSONException on an entry that is not an object. handlePush catches
        // it, so one bad entry drops the whole push, while a direct caller of receive gets the
        // exception.
        val messages: List<IMessage> = (0 until array.length()).map { MessageCodec.fromJson(array.getJSONObject(it)) }
        if (messages.isNotEmpty() && IM5ServiceProvider.getService(ChatRoomService::class.java).isIn(roomId)) {
            StorageProvider.getStorage(ChatRoomStorage::class.java).add(roomId, messages)
            Requests.post(EventType.EVENT_HAS_NEW_MSG, messages)
        }
        return messages
    }
}
