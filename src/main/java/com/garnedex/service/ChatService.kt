/*
 * Declares the chat message calls of the IM server's service. Each call comes in two forms under
 * one name: one takes a MethodCallback and returns a Future, and the other suspends until the
 * ITResponse arrives. Both the request and the answer are raw bytes, so the interface fixes no
 * message format.
 */
package com.garnedex.service

import com.zentezo.quasafen.lthrift.service.Future
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback

/**
 * The ChatService of the IM server, as its IDL client calls it: each method takes the encoded
 * request (reqData) and answers an ITResponse of bytes, through a callback or suspending.
 */
interface ChatService {
    /**
     * In the callback form the ITResponse is delivered through the callback, and the call returns
     * a Future instead of the result.
     */
    fun sendMsg(reqData: ByteArray, callback: MethodCallback<ITResponse<ByteArray>>): Future

    /**
     * The suspending form returns the same ITResponse<ByteArray> directly, so it can only be
     * called from a coroutine or another suspend function.
     */
    suspend fun sendMsg(reqData: ByteArray): ITResponse<ByteArray>

    fun getMsgs(reqData: ByteArray, callback: MethodCallback<ITResponse<ByteArray>>): Future

    suspend fun getMsgs(reqData: ByteArray): ITResponse<ByteArray>

    fun getHistoryMsgs(reqData: ByteArray, callback: MethodCallback<ITResponse<ByteArray>>): Future

    suspend fun getHistoryMsgs(reqData: ByteArray): ITResponse<ByteArray>

    fun deleteMessage(reqData: ByteArray, callback: MethodCallback<ITResponse<ByteArray>>): Future

    suspend fun deleteMessage(reqData: ByteArray): ITResponse<ByteArray>

    fun clearMessage(reqData: ByteArray, callback: MethodCallback<ITResponse<ByteArray>>): Future

    suspend fun clearMessage(reqData: ByteArray): ITResponse<ByteArray>

    fun recallMessage(reqData: ByteArray, callback: MethodCallback<ITResponse<ByteArray>>): Future

    suspend fun recallMessage(reqData: ByteArray): ITResponse<ByteArray>

    fun editMsgContent(reqData: ByteArray, callback: MethodCallback<ITResponse<ByteArray>>): Future

    suspend fun editMsgContent(reqData: ByteArray): ITResponse<ByteArray>

    /**
     * The remaining pairs keep the same pattern, a callback form followed by its suspending twin.
     */
    fun getRangeHistory(reqData: ByteArray, callback: MethodCallback<ITResponse<ByteArray>>): Future

    suspend fun getRangeHistory(reqData: ByteArray): ITResponse<ByteArray>

    fun getGroupHistory(reqData: ByteArray, callback: MethodCallback<ITResponse<ByteArray>>): Future

    suspend fun getGroupHistory(reqData: ByteArray): ITResponse<ByteArray>

    fun syncGroupTimeline(reqData: ByteArray, callback: MethodCallback<ITResponse<ByteArray>>): Future

    suspend fun syncGroupTimeline(reqData: ByteArray): ITResponse<ByteArray>

    fun queryMessages(reqData: ByteArray, callback: MethodCallback<ITResponse<ByteArray>>): Future

    suspend fun queryMessages(reqData: ByteArray): ITResponse<ByteArray>
}
