package com.garnedex.service

import com.zentezo.quasafen.lthrift.service.Future
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback

/**
 * The UserBlackListService of the IM server, as its IDL client calls it: each method takes the encoded
 * request (reqData) and answers an ITResponse of bytes, through a callback or suspending.
 */
interface UserBlackListService {
    suspend fun add(reqData: ByteArray): ITResponse<ByteArray>

    fun add(reqData: ByteArray, callback: MethodCallback<ITResponse<ByteArray>>): Future

    suspend fun query(reqData: ByteArray): ITResponse<ByteArray>

    fun query(reqData: ByteArray, callback: MethodCallback<ITResponse<ByteArray>>): Future

    suspend fun getStatus(reqData: ByteArray): ITResponse<ByteArray>

    fun getStatus(reqData: ByteArray, callback: MethodCallback<ITResponse<ByteArray>>): Future

    suspend fun remove(reqData: ByteArray): ITResponse<ByteArray>

    fun remove(reqData: ByteArray, callback: MethodCallback<ITResponse<ByteArray>>): Future
}
