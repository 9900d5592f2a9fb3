/*
 * Declares the conversation calls of the IM server's service: listing, deleting, entering and
 * leaving conversations, clearing unread counts, notify status and group sync. Each call appears
 * twice under one name. The twelve callback forms come first and return a Future. The twelve
 * suspending forms follow in the same order and return the ITResponse<ByteArray> itself.
 */
package com.garnedex.service

import com.zentezo.quasafen.lthrift.service.Future
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback

/**
 * The ConversationService of the IM server, as its IDL client calls it: each method takes the encoded
 * request (reqData) and answers an ITResponse of bytes, through a callback or suspending.
 */
interface ConversationService {
    /**
     * The result arrives through the MethodCallback, not as the return value; what the call
     * returns is a Future.
     */
    fun getConversations(reqData: ByteArray, callback: MethodCallback<ITResponse<ByteArray>>): Future

    fun deleteConversation(reqData: ByteArray, callback: MethodCallback<ITResponse<ByteArray>>): Future

    fun clearConversationUnread(reqData: ByteArray, callback: MethodCallback<ITResponse<ByteArray>>): Future

    fun enterConversation(reqData: ByteArray, callback: MethodCallback<ITResponse<ByteArray>>): Future

    fun leaveConversation(reqData: ByteArray, callback: MethodCallback<ITResponse<ByteArray>>): Future

    fun updateConversationGroupAndExtra(reqData: ByteArray, callback: MethodCallback<ITResponse<ByteArray>>): Future

    fun setConversationNotifyStatus(reqData: ByteArray, callback: MethodCallback<ITResponse<ByteArray>>): Future

    fun setAllConversationNotifyStatus(reqData: ByteArray, callback: MethodCallback<ITResponse<ByteArray>>): Future

    fun getConversationNotifyStatus(reqData: ByteArray, callback: MethodCallback<ITResponse<ByteArray>>): Future

    fun syncGroupConversations(reqData: ByteArray, callback: MethodCallback<ITResponse<ByteArray>>): Future

    fun clearGroupConversationUnread(reqData: ByteArray, callback: MethodCallback<ITResponse<ByteArray>>): Future

    fun getAssignConversations(reqData: ByteArray, callback: MethodCallback<ITResponse<ByteArray>>): Future

    /**
     * This is the suspending twin of getConversations. Kotlin tells the two overloads apart by the
     * missing callback parameter, so they share one name.
     */
    suspend fun getConversations(reqData: ByteArray): ITResponse<ByteArray>

    suspend fun deleteConversation(reqData: ByteArray): ITResponse<ByteArray>

    suspend fun clearConversationUnread(reqData: ByteArray): ITResponse<ByteArray>

    suspend fun enterConversation(reqData: ByteArray): ITResponse<ByteArray>

    suspend fun leaveConversation(reqData: ByteArray): ITResponse<ByteArray>

    suspend fun updateConversationGroupAndExtra(reqData: ByteArray): ITResponse<ByteArray>

    suspend fun setConversationNotifyStatus(reqData: ByteArray): ITResponse<ByteArray>

    suspend fun setAllConversationNotifyStatus(reqData: ByteArray): ITResponse<ByteArray>

    suspend fun getConversationNotifyStatus(reqData: ByteArray): ITResponse<ByteArray>

    suspend fun syncGroupConversations(reqData: ByteArray): ITResponse<ByteArray>

    suspend fun clearGroupConversationUnread(reqData: ByteArray): ITResponse<ByteArray>

    /**
     * This is the last suspending form; each one matches, in position, a callback form above.
     */
    suspend fun getAssignConversations(reqData: ByteArray): ITResponse<ByteArray>
}
