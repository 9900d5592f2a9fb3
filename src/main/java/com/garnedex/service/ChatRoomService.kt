package com.garnedex.service

import com.zentezo.quasafen.lthrift.service.Future
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback

/**
 * The ChatRoomService of the IM server, as its IDL client calls it: each method takes the encoded
 * request (reqData) and answers an ITResponse of bytes, through a callback or suspending.
 */
interface ChatRoomService {
    fun getChatroomHistoryMsgs(reqData: ByteArray, callback: MethodCallback<ITResponse<ByteArray>>): Future

    fun getChatroomMsgs(reqData: ByteArray, callback: MethodCallback<ITResponse<ByteArray>>): Future

    fun getChatroomRangeHistory(reqData: ByteArray, callback: MethodCallback<ITResponse<ByteArray>>): Future

    fun joinChatRoom(reqData: ByteArray, callback: MethodCallback<ITResponse<ByteArray>>): Future

    fun quitChatRoom(reqData: ByteArray, callback: MethodCallback<ITResponse<ByteArray>>): Future

    suspend fun getChatroomHistoryMsgs(reqData: ByteArray): ITResponse<ByteArray>

    suspend fun getChatroomMsgs(reqData: ByteArray): ITResponse<ByteArray>

    suspend fun getChatroomRangeHistory(reqData: ByteArray): ITResponse<ByteArray>

    suspend fun joinChatRoom(reqData: ByteArray): ITResponse<ByteArray>

    suspend fun quitChatRoom(reqData: ByteArray): ITResponse<ByteArray>
}
