package com.garnedex.service

import com.zentezo.quasafen.lthrift.service.Future
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback

/**
 * The NotificationService of the IM server, as its IDL client calls it: each method takes the encoded
 * request (reqData) and answers an ITResponse of bytes, through a callback or suspending.
 */
interface NotificationService {
    fun updateToken(reqData: ByteArray, callback: MethodCallback<ITResponse<ByteArray>>): Future

    suspend fun updateToken(reqData: ByteArray): ITResponse<ByteArray>
}
