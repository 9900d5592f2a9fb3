/*
 * Keeps the set of chat rooms this client has entered and talks to the server to enter, quit and
 * fetch range history. A successful enter adds the room to the set before the reply goes to
 * ChatRoomReceiver, so the receiver's isIn check passes and the returned history is stored like a
 * push. Local history pages are cut from ChatRoomStorage, and every callback runs through
 * Requests.onMain.
 */
package com.zentezo.im5.sdk.chatroom

import com.zentezo.im5.netadapter.base.IM5Cmd
import com.zentezo.im5.sdk.base.CommCallback
import com.zentezo.im5.sdk.db.storage.ChatRoomStorage
import com.zentezo.im5.sdk.db.storage.StorageProvider
import com.zentezo.im5.sdk.message.IMessage
import com.zentezo.im5.sdk.message.MessageCodec
import com.zentezo.im5.sdk.service.IM5ServiceProvider
import com.zentezo.im5.sdk.utils.Requests
import org.json.JSONObject
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Entering and leaving chat rooms, and their history. Entering answers the room's latest
 * historyCount messages, which are taken in like pushed ones.
 */
class ChatRoomService {
    /**
     * A concurrent set, so isIn can read it from the receiver while a reply adds or quit removes a
     * room on another thread.
     */
    private val rooms = CopyOnWriteArraySet<String>()

    fun isIn(roomId: String?): Boolean = roomId != null && roomId in rooms

    fun enterChatRoom(chatRoomId: String?, historyCount: Int, callback: CommCallback?) {
        if (chatRoomId.isNullOrEmpty()) {
            // An empty or null id fails at once with type 3 and code -9004, and no request is
            // sent.
            Requests.onMain { callback?.onError(3, -9004, "chatRoomId is empty") }
            return
        }
        Requests.send(IM5Cmd.CHATROOM_ENTER, JSONObject().put("roomId", chatRoomId).put("historyCount", historyCount)) { result ->
            val json = result.json
            if (result.ok && json != null) {
                // This must come before receive, because ChatRoomReceiver.receive keeps messages
                // only when isIn(roomId) is already true.
                rooms.add(chatRoomId)
                // roomId is written into the reply object so that receive files the returned
                // messages under the room that was asked for.
                IM5ServiceProvider.getService(ChatRoomReceiver::class.java).receive(json.put("roomId", chatRoomId))
            }
            Requests.onMain {
                if (result.ok) callback?.onSuccess() else callback?.onError(result.errType, result.errCode, result.errMsg)
            }
        }
    }

    fun joinChatRoom(chatRoomId: String?, historyCount: Int, callback: CommCallback?) =
        enterChatRoom(chatRoomId, historyCount, callback)

    fun outChatRoom(chatRoomId: String?, callback: CommCallback?) = quitChatRoom(chatRoomId, callback)

    /** Leaves the room; its kept messages are dropped even when the server cannot be told. */
    fun quitChatRoom(chatRoomId: String?, callback: CommCallback?) {
        // A null id returns without calling the callback at all, unlike enterChatRoom, which
        // reports an error.
        chatRoomId ?: return
        rooms.remove(chatRoomId)
        StorageProvider.getStorage(ChatRoomStorage::class.java).remove(chatRoomId)
        Requests.send(IM5Cmd.CHATROOM_QUIT, JSONObject().put("roomId", chatRoomId)) { result ->
            Requests.onMain {
                if (result.ok) callback?.onSuccess() else callback?.onError(result.errType, result.errCode, result.errMsg)
            }
        }
    }

    /** The kept messages before the given one (all when null), the latest count of them. */
    fun getChatRoomHistory(chatRoomId: String?, message: IMessage?, count: Int, callback: ChatRoomCallback?) {
        val all = StorageProvider.getStorage(ChatRoomStorage::class.java).messages(chatRoomId ?: "")
        // The anchor matches by identity or by an equal non-null server id. When there is no
        // anchor or it is not found, the page ends at the last kept message.
        val end = message?.let { m -> all.indexOfFirst { it === m || (it.getSerMsgId() != null && it.getSerMsgId() == m.getSerMsgId()) } }
            ?.takeIf { it >= 0 } ?: all.size
        // Example: with 10 kept messages, an anchor at index 6 and count 4, the page is indices 2
        // to 5. With count 20 the start is clamped to 0.
        val page = all.subList(maxOf(0, end - count), end)
        Requests.onMain { callback?.onSuccess(page) }
    }

    /** Asks the server for the messages around svrMsgId. */
    fun getChatRoomRangeHistory(chatRoomId: String?, svrMsgId: String?, beforeCount: Int, afterCount: Int, callback: ChatRoomCallback?) {
        val body = JSONObject().put("roomId", chatRoomId).put("svrMsgId", svrMsgId)
            .put("beforeCount", beforeCount).put("afterCount", afterCount)
        Requests.send(IM5Cmd.CHATROOM_HISTORY, body) { result ->
            val array = result.json?.optJSONArray("messages")
            // A reply without a messages array gives an empty list, which still reaches onSuccess
            // when the call itself succeeded.
            val messages: List<IMessage> = if (array == null) emptyList()
            else (0 until array.length()).map { MessageCodec.fromJson(array.getJSONObject(it)) }
            Requests.onMain {
                if (result.ok) callback?.onSuccess(messages) else callback?.onError(result.errType, result.errCode, result.errMsg)
            }
        }
    }
}
