package com.garnedex.service

import com.zentezo.quasafen.lthrift.service.Future
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback

/**
 * The UserLoginService of the IM server, as its IDL client calls it: each method takes the encoded
 * request (reqData) and answers an ITResponse of bytes, through a callback or suspending.
 */
interface UserLoginService {
    fun login(reqData: ByteArray, callback: MethodCallback<ITResponse<ByteArray>>): Future

    suspend fun login(reqData: ByteArray): ITResponse<ByteArray>

    fun loginAuto(reqData: ByteArray, callback: MethodCallback<ITResponse<ByteArray>>): Future

    suspend fun loginAuto(reqData: ByteArray): ITResponse<ByteArray>

    fun loginManual(reqData: ByteArray, callback: MethodCallback<ITResponse<ByteArray>>): Future

    suspend fun loginManual(reqData: ByteArray): ITResponse<ByteArray>

    fun logout(reqData: ByteArray, callback: MethodCallback<ITResponse<ByteArray>>): Future

    suspend fun logout(reqData: ByteArray): ITResponse<ByteArray>
}
